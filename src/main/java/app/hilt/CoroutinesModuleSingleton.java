/*
 * Empty holder whose annotation asks Hilt to install the coroutines module into
 * SingletonComponent.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.talteno.phone.di.CoroutinesModule"
)
public class CoroutinesModuleSingleton {
}
