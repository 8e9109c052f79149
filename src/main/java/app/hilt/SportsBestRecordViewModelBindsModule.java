package app.hilt;

/**
 * This BindsModule takes ViewModelComponent, while its KeyModule twin uses
 * ActivityRetainedComponent.
 */
@ji.a_2(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.talteno.phone.ui.sports.viewmodel.SportsBestRecordViewModel_HiltModules.BindsModule"
)
public class SportsBestRecordViewModelBindsModule {
}
