package app.hilt;

/**
 * The BindsModule for AutoNaviViewModel belongs in ViewModelComponent, beside the other
 * BindsModules.
 */
@ji.a_2(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.obraria.mobile_oversea.auto.AutoNaviViewModel_HiltModules.BindsModule"
)
public class AutoNaviViewModelBindsModule {
}
