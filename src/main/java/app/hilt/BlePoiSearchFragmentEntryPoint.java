/*
 * Empty holder whose annotation registers one fragment injector entry point with Hilt's
 * FragmentComponent aggregation.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components="dagger.hilt.android.components.FragmentComponent", entryPoints = "com.talteno.phone.ui.blesports.BlePoiSearchFragment_GeneratedInjector")
public class BlePoiSearchFragmentEntryPoint {
}
