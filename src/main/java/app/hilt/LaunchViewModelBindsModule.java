/*
 * Empty holder whose annotation asks Hilt to install a BindsModule into ViewModelComponent.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.talteno.phone.ui.LaunchViewModel_HiltModules.BindsModule"
)
public class LaunchViewModelBindsModule {
}
