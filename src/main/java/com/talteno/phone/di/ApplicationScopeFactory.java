/*
 * Dagger factory that supplies the application CoroutineScope by passing a dispatcher from
 * dispatcherProvider to the AppModule it was created with. Unlike the NetWorkModule factories,
 * this one needs the module object passed to create, because provideApplicationScope is called on
 * that instance. QualifierMetadata names both qualifiers involved, ApplicationScope and
 * DefaultDispatcher.
 */
package com.talteno.phone.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.talteno.phone.di.ApplicationScope",
    "com.talteno.phone.di.DefaultDispatcher"
})
@DaggerGenerated
public final class ApplicationScopeFactory implements Factory<CoroutineScope> {
  private final AppModule module;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ApplicationScopeFactory(AppModule module, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // Every get does a fresh dispatcher lookup and module call; nothing is cached here.
    return provideApplicationScope(module, dispatcherProvider.get());
  }

  public static ApplicationScopeFactory create(AppModule module,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ApplicationScopeFactory(module, dispatcherProvider);
  }

  public static CoroutineScope provideApplicationScope(AppModule instance,
      CoroutineDispatcher dispatcher) {
    // A null scope from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationScope(dispatcher));
  }
}
