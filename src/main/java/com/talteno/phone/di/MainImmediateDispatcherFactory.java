/*
 * Stateless Dagger factory for the dispatcher qualified by MainImmediateDispatcher, which
 * DispatchersModule derives as Dispatchers.getMain().getImmediate(). The factory object is one
 * shared instance from InstanceHolder.
 */
package com.talteno.phone.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.talteno.phone.di.MainImmediateDispatcher")
@DaggerGenerated
public final class MainImmediateDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideMainImmediateDispatcher();
  }

  public static MainImmediateDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the module's provider on every request, so nothing is cached. A null result throws
   * NullPointerException.
   */
  public static CoroutineDispatcher provideMainImmediateDispatcher() {
    return Preconditions.checkNotNullFromProvides(DispatchersModule.instance.provideMainImmediateDispatcher());
  }

  private static final class InstanceHolder {
    private static final MainImmediateDispatcherFactory INSTANCE = new MainImmediateDispatcherFactory();
  }
}
