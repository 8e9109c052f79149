/*
 * Stateless Dagger factory for the CoroutineDispatcher qualified by MainDispatcher. The dispatcher
 * comes from Dispatchers.getMain() through the static instance of DispatchersModule, and the
 * binding carries no scope.
 */
package com.talteno.phone.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.talteno.phone.di.MainDispatcher")
@DaggerGenerated
public final class MainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideMainDispatcher();
  }

  public static MainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides turns a null result into a NullPointerException.
   */
  public static CoroutineDispatcher provideMainDispatcher() {
    return Preconditions.checkNotNullFromProvides(DispatchersModule.instance.provideMainDispatcher());
  }

  private static final class InstanceHolder {
    private static final MainDispatcherFactory INSTANCE = new MainDispatcherFactory();
  }
}
