package app.hilt;

/**
 * The SportsTotalViewModel KeyModule goes in ActivityRetainedComponent, matching the KeyModule
 * pattern.
 */
@ji.a_2(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.talteno.phone.ui.sports.viewmodel.SportsTotalViewModel_HiltModules.KeyModule"
)
public class SportsTotalViewModelKeyModule {
}
