package app.hilt;

/**
 * The LaunchViewModel BindsModule uses ViewModelComponent, and its KeyModule is listed in another
 * file.
 */
@ji.a_2(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.talteno.phone.ui.LaunchViewModel_HiltModules.BindsModule"
)
public class LaunchViewModelBindsModule {
}
