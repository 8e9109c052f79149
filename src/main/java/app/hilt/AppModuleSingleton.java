/*
 * Empty holder whose annotation asks Hilt to install one module into SingletonComponent.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.talteno.phone.di.AppModule"
)
public class AppModuleSingleton {
}
