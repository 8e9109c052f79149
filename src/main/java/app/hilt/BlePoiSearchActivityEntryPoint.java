package app.hilt;

/**
 * This activity injector takes ActivityComponent, and its fragment counterpart is listed
 * separately.
 */
@ji.a_2(components="dagger.hilt.android.components.ActivityComponent", entryPoints = "com.talteno.phone.ui.blesports.BlePoiSearchActivity_GeneratedInjector")
public class BlePoiSearchActivityEntryPoint {
}
