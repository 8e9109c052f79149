package app.hilt;

/**
 * This BindsModule string uses ViewModelComponent, and its KeyModule partner is listed separately.
 */
@ji.a_2(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.talteno.phone.ui.sports.viewmodel.SportsRecordListViewModel_HiltModules.BindsModule"
)
public class SportsRecordListViewModelBindsModule {
}
