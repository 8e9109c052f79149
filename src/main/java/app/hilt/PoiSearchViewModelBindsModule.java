package app.hilt;

/**
 * The PoiSearchViewModel BindsModule uses ViewModelComponent, consistent with every BindsModule
 * listed.
 */
@ji.a_2(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.obraria.mobile_oversea.ui.sports.viewmodel.PoiSearchViewModel_HiltModules.BindsModule"
)
public class PoiSearchViewModelBindsModule {
}
