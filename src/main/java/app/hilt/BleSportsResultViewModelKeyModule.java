package app.hilt;

/**
 * This KeyModule uses ActivityRetainedComponent, and its BindsModule partner uses
 * ViewModelComponent.
 */
@ji.a_2(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.talteno.phone.ui.blesports.viewmodel.BleSportsResultViewModel_HiltModules.KeyModule"
)
public class BleSportsResultViewModelKeyModule {
}
