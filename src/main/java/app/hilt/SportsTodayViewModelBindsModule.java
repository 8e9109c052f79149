package app.hilt;

/**
 * The SportsTodayViewModel BindsModule goes in ViewModelComponent, next to the rest.
 */
@ji.a_2(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.talteno.phone.ui.sports.viewmodel.SportsTodayViewModel_HiltModules.BindsModule"
)
public class SportsTodayViewModelBindsModule {
}
