/*
 * Dagger factory with no dependencies that supplies the HttpLoggingInterceptor from
 * NetWorkModule.instance. create() hands out one shared factory, yet every get() calls the module
 * again.
 */
package com.talteno.phone.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideInterceptor();
  }

  public static LoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetWorkModule.instance.provideLoggingInterceptor());
  }

  /**
   * The holder class is initialised on the first create() call, and JVM class initialisation makes
   * that a one-time setup.
   */
  private static final class InstanceHolder {
    private static final LoggingInterceptorFactory INSTANCE = new LoggingInterceptorFactory();
  }
}
