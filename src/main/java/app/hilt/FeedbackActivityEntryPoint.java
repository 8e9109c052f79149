package app.hilt;

/**
 * This activity injector uses ActivityComponent, and renaming FeedbackActivity requires editing
 * this string.
 */
@ji.a_2(components="dagger.hilt.android.components.ActivityComponent", entryPoints = "com.talteno.phone.ui.user.FeedbackActivity_GeneratedInjector")
public class FeedbackActivityEntryPoint {
}
