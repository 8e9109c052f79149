package app.hilt;

/**
 * The Java compiler never checks class names inside strings; keep this one matching exactly.
 */
@ji.a_2(components="dagger.hilt.android.components.FragmentComponent", entryPoints = "com.talteno.phone.ui.blesports.BleSportsResultHeartRateFragment_GeneratedInjector")
public class BleSportsResultHeartRateFragmentEntryPoint {
}
