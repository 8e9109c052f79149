/*
 * Empty holder whose annotation registers the application injector entry point with Hilt's
 * SingletonComponent.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components="dagger.hilt.components.SingletonComponent", entryPoints = "com.obraria.mobile_oversea.LawkApplication_GeneratedInjector")
public class ApplicationEntryPoint {
}
