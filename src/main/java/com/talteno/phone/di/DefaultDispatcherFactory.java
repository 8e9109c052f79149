/*
 * Stateless Dagger factory for the CoroutineDispatcher qualified by DefaultDispatcher, which
 * DispatchersModule returns as Dispatchers.getDefault(). The empty ScopeMetadata means the binding
 * is unscoped.
 */
package com.talteno.phone.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.talteno.phone.di.DefaultDispatcher")
@DaggerGenerated
public final class DefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher();
  }

  public static DefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideDefaultDispatcher() {
    return Preconditions.checkNotNullFromProvides(DispatchersModule.instance.provideDefaultDispatcher());
  }

  /**
   * Holder idiom: INSTANCE is created on the first create call, class initialisation makes that
   * thread-safe, and every create returns the same object.
   */
  private static final class InstanceHolder {
    private static final DefaultDispatcherFactory INSTANCE = new DefaultDispatcherFactory();
  }
}
