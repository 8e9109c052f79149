/*
 * Empty holder class whose annotation asks Hilt to install a view model KeyModule into
 * ActivityRetainedComponent.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.talteno.phone.ui.glass.viewmodel.ForwardNotificationViewModel_HiltModules.KeyModule"
)
public class ForwardNotificationViewModelKeyModule {
}
