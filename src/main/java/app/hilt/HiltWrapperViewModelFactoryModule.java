package app.hilt;

/**
 * This ViewModelComponent module serves every ViewModel listed, so keep it alongside their
 * BindsModules.
 */
@ji.a_2(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule"
)
public class HiltWrapperViewModelFactoryModule {
}
