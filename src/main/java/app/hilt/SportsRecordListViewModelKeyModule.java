package app.hilt;

/**
 * This KeyModule goes in ActivityRetainedComponent; its BindsModule counterpart uses
 * ViewModelComponent instead.
 */
@ji.a_2(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.talteno.phone.ui.sports.viewmodel.SportsRecordListViewModel_HiltModules.KeyModule"
)
public class SportsRecordListViewModelKeyModule {
}
