package app.hilt;

/**
 * The ForwardNotificationViewModel BindsModule uses ViewModelComponent, like every other
 * BindsModule here.
 */
@ji.a_2(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.talteno.phone.ui.glass.viewmodel.ForwardNotificationViewModel_HiltModules.BindsModule"
)
public class ForwardNotificationViewModelBindsModule {
}
