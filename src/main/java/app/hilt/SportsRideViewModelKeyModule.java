package app.hilt;

/**
 * The KeyModule for SportsRideViewModel belongs in ActivityRetainedComponent, matching its
 * siblings.
 */
@ji.a_2(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.talteno.phone.ui.sports.viewmodel.SportsRideViewModel_HiltModules.KeyModule"
)
public class SportsRideViewModelKeyModule {
}
