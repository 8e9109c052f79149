/*
 * Empty holder whose annotation registers one fragment injector entry point with Hilt's
 * FragmentComponent.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components="dagger.hilt.android.components.FragmentComponent", entryPoints = "com.obraria.mobile_oversea.auto.AutoNaviFragment_GeneratedInjector")
public class AutoNaviFragmentEntryPoint {
}
