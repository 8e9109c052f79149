/*
 * Empty holder class whose annotation registers Hilt's own view component builder entry point on
 * ActivityComponent.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components="dagger.hilt.android.components.ActivityComponent", entryPoints = "dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint")
public class ViewComponentBuilderEntryPoint {
}
