package app.hilt;

/**
 * Renaming UserLogoffConfirmFragment requires editing this qualified string by hand.
 */
@ji.a_2(components="dagger.hilt.android.components.FragmentComponent", entryPoints = "com.talteno.phone.ui.user.UserLogoffConfirmFragment_GeneratedInjector")
public class UserLogoffConfirmFragmentEntryPoint {
}
