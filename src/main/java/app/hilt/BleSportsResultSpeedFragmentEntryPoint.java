package app.hilt;

/**
 * A fragment injector like this one is always paired with FragmentComponent here.
 */
@ji.a_2(components="dagger.hilt.android.components.FragmentComponent", entryPoints = "com.talteno.phone.ui.blesports.BleSportsResultSpeedFragment_GeneratedInjector")
public class BleSportsResultSpeedFragmentEntryPoint {
}
