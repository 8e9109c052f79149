package app.hilt;

/**
 * This fragment injector takes FragmentComponent, and the string's casing must match the class.
 */
@ji.a_2(components="dagger.hilt.android.components.FragmentComponent", entryPoints = "com.talteno.phone.ui.user.FeedBackIssueSubmitFragment_GeneratedInjector")
public class FeedBackIssueSubmitFragmentEntryPoint {
}
