/*
 * Empty holder whose annotation asks Hilt to install a view model BindsModule into
 * ViewModelComponent.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.obraria.mobile_oversea.auto.AutoNaviViewModel_HiltModules.BindsModule"
)
public class AutoNaviViewModelBindsModule {
}
