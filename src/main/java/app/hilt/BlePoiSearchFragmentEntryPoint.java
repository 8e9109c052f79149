package app.hilt;

/**
 * This fragment injector takes FragmentComponent, while BlePoiSearchActivity's entry uses
 * ActivityComponent.
 */
@ji.a_2(components="dagger.hilt.android.components.FragmentComponent", entryPoints = "com.talteno.phone.ui.blesports.BlePoiSearchFragment_GeneratedInjector")
public class BlePoiSearchFragmentEntryPoint {
}
