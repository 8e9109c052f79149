package app.hilt;

/**
 * This KeyModule takes ActivityRetainedComponent, while its BindsModule twin uses
 * ViewModelComponent.
 */
@ji.a_2(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.talteno.phone.ui.blesports.viewmodel.BleSportsResultChartViewModel_HiltModules.KeyModule"
)
public class BleSportsResultChartViewModelKeyModule {
}
