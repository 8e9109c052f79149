package app.hilt;

/**
 * This activity injector takes ActivityComponent, and its fragments are listed under
 * FragmentComponent.
 */
@ji.a_2(components="dagger.hilt.android.components.ActivityComponent", entryPoints = "com.talteno.phone.ui.blesports.BleSportsActivity_GeneratedInjector")
public class BleSportsActivityEntryPoint {
}
