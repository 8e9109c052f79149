package app.hilt;

/**
 * The ForwardNotificationViewModel KeyModule uses ActivityRetainedComponent, following the
 * KeyModule pattern.
 */
@ji.a_2(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.talteno.phone.ui.glass.viewmodel.ForwardNotificationViewModel_HiltModules.KeyModule"
)
public class ForwardNotificationViewModelKeyModule {
}
