/*
 * Dagger factory that builds a ContextService from an application Context by delegating to
 * NetWorkModule.instance. Each get() pulls a Context from the provider and calls the module again,
 * so the factory caches nothing and any singleton reuse comes from the component that wraps it.
 */
package com.talteno.phone.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import service.ContextService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ContextServiceFactory implements Factory<ContextService> {
  private final Provider<Context> contextProvider;

  public ContextServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextService get() {
    return provideService(contextProvider.get());
  }

  public static ContextServiceFactory create(Provider<Context> contextProvider) {
    return new ContextServiceFactory(contextProvider);
  }

  public static ContextService provideService(Context context) {
    // A null result from the module throws here rather than entering the graph.
    return Preconditions.checkNotNullFromProvides(NetWorkModule.instance.provideContextService(context));
  }
}
