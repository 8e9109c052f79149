/*
 * Empty holder class whose annotation registers one settings fragment injector entry point with
 * Hilt's FragmentComponent.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components="dagger.hilt.android.components.FragmentComponent", entryPoints = "com.talteno.phone.ui.glass.ForwardNotificationSettingsFragment_GeneratedInjector")
public class ForwardNotificationSettingsFragmentEntryPoint {
}
