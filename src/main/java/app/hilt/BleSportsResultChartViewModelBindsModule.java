package app.hilt;

/**
 * The BleSportsResultChartViewModel BindsModule goes in ViewModelComponent, paired with its
 * KeyModule file.
 */
@ji.a_2(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.talteno.phone.ui.blesports.viewmodel.BleSportsResultChartViewModel_HiltModules.BindsModule"
)
public class BleSportsResultChartViewModelBindsModule {
}
