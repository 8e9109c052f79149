/*
 * Dagger factory for the OkHttpClient. get() resolves the logging interceptor and the
 * ContextService from their providers and passes both to
 * NetWorkModule.instance.provideOkHttpClient. Both providers are kept for the factory's lifetime
 * and asked again on every get(), so nothing is cached here.
 */
package com.talteno.phone.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import service.ContextService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  /**
   * Despite its name, this supplies a ContextService, not an Android Context.
   */
  private final Provider<ContextService> contextProvider;

  public OkHttpClientFactory(Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<ContextService> contextProvider) {
    this.interceptorProvider = interceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are resolved in argument order, the interceptor first and then the
    // ContextService.
    return provideClient(interceptorProvider.get(), contextProvider.get());
  }

  public static OkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> interceptorProvider, Provider<ContextService> contextProvider) {
    return new OkHttpClientFactory(interceptorProvider, contextProvider);
  }

  /**
   * Argument order must match NetWorkModule.provideOkHttpClient. A null client throws here.
   */
  public static OkHttpClient provideClient(HttpLoggingInterceptor interceptor,
      ContextService contextService) {
    return Preconditions.checkNotNullFromProvides(NetWorkModule.instance.provideOkHttpClient(interceptor, contextService));
  }
}
