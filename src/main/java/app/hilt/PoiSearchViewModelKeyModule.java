/*
 * Empty holder class whose annotation asks Hilt to install a view model KeyModule into
 * ActivityRetainedComponent.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.obraria.mobile_oversea.ui.sports.viewmodel.PoiSearchViewModel_HiltModules.KeyModule"
)
public class PoiSearchViewModelKeyModule {
}
