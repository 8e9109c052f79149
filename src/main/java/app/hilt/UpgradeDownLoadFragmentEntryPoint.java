package app.hilt;

/**
 * Renaming UpgradeDownLoadFragment requires changing this string, because the compiler ignores it.
 */
@ji.a_2(components="dagger.hilt.android.components.FragmentComponent", entryPoints = "com.talteno.phone.ui.upgrade.UpgradeDownLoadFragment_GeneratedInjector")
public class UpgradeDownLoadFragmentEntryPoint {
}
