/*
 * Stateless Dagger factory for the CoroutineDispatcher qualified by IoDispatcher. Both get and the
 * static provider end in provideIoDispatcher on DispatchersModule.instance, which returns
 * Dispatchers.getIO().
 */
package com.talteno.phone.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.talteno.phone.di.IoDispatcher")
@DaggerGenerated
public final class IoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher();
  }

  public static IoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIoDispatcher() {
    return Preconditions.checkNotNullFromProvides(DispatchersModule.instance.provideIoDispatcher());
  }

  /**
   * Lazily holds the one shared factory, which create returns. The class-initialisation lock makes
   * the first creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final IoDispatcherFactory INSTANCE = new IoDispatcherFactory();
  }
}
