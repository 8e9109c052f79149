/*
 * Empty holder class whose annotation asks Hilt to install the chart view model BindsModule into
 * ViewModelComponent.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.talteno.phone.ui.blesports.viewmodel.BleSportsResultChartViewModel_HiltModules.BindsModule"
)
public class BleSportsResultChartViewModelBindsModule {
}
