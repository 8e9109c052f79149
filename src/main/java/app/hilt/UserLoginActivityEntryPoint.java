package app.hilt;

/**
 * This activity injector takes ActivityComponent, and the qualified name must match exactly.
 */
@ji.a_2(components="dagger.hilt.android.components.ActivityComponent", entryPoints = "com.talteno.phone.ui.user.UserLoginActivity_GeneratedInjector")
public class UserLoginActivityEntryPoint {
}
