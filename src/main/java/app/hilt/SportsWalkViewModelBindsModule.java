package app.hilt;

/**
 * The SportsWalkViewModel BindsModule goes in ViewModelComponent, with its KeyModule kept
 * separate.
 */
@ji.a_2(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.talteno.phone.ui.sports.viewmodel.SportsWalkViewModel_HiltModules.BindsModule"
)
public class SportsWalkViewModelBindsModule {
}
