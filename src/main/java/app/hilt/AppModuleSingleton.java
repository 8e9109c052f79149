package app.hilt;

/**
 * AppModule is installed in SingletonComponent, the same component as the application injector.
 */
@ji.a_2(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.talteno.phone.di.AppModule"
)
public class AppModuleSingleton {
}
