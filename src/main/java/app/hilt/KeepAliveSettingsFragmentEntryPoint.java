package app.hilt;

/**
 * Renaming KeepAliveSettingsFragment means editing this string too, because javac cannot see it.
 */
@ji.a_2(components="dagger.hilt.android.components.FragmentComponent", entryPoints = "com.talteno.phone.ui.user.KeepAliveSettingsFragment_GeneratedInjector")
public class KeepAliveSettingsFragmentEntryPoint {
}
