package app.hilt;

/**
 * The LogoffViewModel BindsModule pairs with ViewModelComponent, consistent with every BindsModule
 * listed.
 */
@ji.a_2(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.talteno.phone.ui.user.viewmodle.LogoffViewModel_HiltModules.BindsModule"
)
public class LogoffViewModelBindsModule {
}
