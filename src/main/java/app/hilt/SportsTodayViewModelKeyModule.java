package app.hilt;

/**
 * The SportsTodayViewModel KeyModule uses ActivityRetainedComponent, as every KeyModule here does.
 */
@ji.a_2(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.talteno.phone.ui.sports.viewmodel.SportsTodayViewModel_HiltModules.KeyModule"
)
public class SportsTodayViewModelKeyModule {
}
