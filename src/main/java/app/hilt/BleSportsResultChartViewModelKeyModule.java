/*
 * Empty holder class whose annotation asks Hilt to install the chart view model KeyModule into
 * ActivityRetainedComponent.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.talteno.phone.ui.blesports.viewmodel.BleSportsResultChartViewModel_HiltModules.KeyModule"
)
public class BleSportsResultChartViewModelKeyModule {
}
