package app.hilt;

/**
 * This base fragment still has its own injector listed under FragmentComponent.
 */
@ji.a_2(components="dagger.hilt.android.components.FragmentComponent", entryPoints = "com.talteno.phone.ui.blesports.BaseBleChartFragment_GeneratedInjector")
public class BaseBleChartFragmentEntryPoint {
}
