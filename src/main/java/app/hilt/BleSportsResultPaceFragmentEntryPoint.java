/*
 * Empty holder whose annotation registers one pace fragment injector entry point with Hilt's
 * FragmentComponent.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components="dagger.hilt.android.components.FragmentComponent", entryPoints = "com.talteno.phone.ui.blesports.BleSportsResultPaceFragment_GeneratedInjector")
public class BleSportsResultPaceFragmentEntryPoint {
}
