/*
 * Empty holder whose annotation registers one activity injector entry point with Hilt's
 * ActivityComponent aggregation.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components="dagger.hilt.android.components.ActivityComponent", entryPoints = "com.talteno.phone.ui.blesports.BleSpecialSportsActivity_GeneratedInjector")
public class BleSpecialSportsActivityEntryPoint {
}
