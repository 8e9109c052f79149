package app.hilt;

/**
 * Renaming BleSportsResultStepRateFragment needs the same change made to this string.
 */
@ji.a_2(components="dagger.hilt.android.components.FragmentComponent", entryPoints = "com.talteno.phone.ui.blesports.BleSportsResultStepRateFragment_GeneratedInjector")
public class BleSportsResultStepRateFragmentEntryPoint {
}
