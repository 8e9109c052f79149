package app.hilt;

/**
 * The SportsTotalViewModel BindsModule uses ViewModelComponent, consistent with the other
 * BindsModules.
 */
@ji.a_2(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.talteno.phone.ui.sports.viewmodel.SportsTotalViewModel_HiltModules.BindsModule"
)
public class SportsTotalViewModelBindsModule {
}
