package app.hilt;

/**
 * CoroutinesModule sits in SingletonComponent alongside AppModule and NetWorkModule.
 */
@ji.a_2(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.talteno.phone.di.CoroutinesModule"
)
public class CoroutinesModuleSingleton {
}
