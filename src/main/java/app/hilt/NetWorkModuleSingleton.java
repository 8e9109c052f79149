/*
 * Empty holder whose annotation asks Hilt to install the network module into SingletonComponent.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.talteno.phone.di.NetWorkModule"
)
public class NetWorkModuleSingleton {
}
