package app.hilt;

/**
 * Because the name is stored as a string, javac will not flag a rename of
 * UserLogoffReConfirmFragment.
 */
@ji.a_2(components="dagger.hilt.android.components.FragmentComponent", entryPoints = "com.talteno.phone.ui.user.UserLogoffReConfirmFragment_GeneratedInjector")
public class UserLogoffReConfirmFragmentEntryPoint {
}
