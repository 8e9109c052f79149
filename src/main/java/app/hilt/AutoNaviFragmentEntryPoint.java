package app.hilt;

/**
 * As with every fragment entry here, the component for AutoNaviFragment is FragmentComponent.
 */
@ji.a_2(components="dagger.hilt.android.components.FragmentComponent", entryPoints = "com.obraria.mobile_oversea.auto.AutoNaviFragment_GeneratedInjector")
public class AutoNaviFragmentEntryPoint {
}
