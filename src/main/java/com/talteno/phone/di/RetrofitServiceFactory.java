package com.talteno.phone.di;

import api.network.SportsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for SportsApi. Each get() pulls a Retrofit from the provider and delegates to
 * NetWorkModule, so the factory itself caches nothing; singleton reuse comes from the component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RetrofitServiceFactory implements Factory<SportsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SportsApi get() {
    return provideService(retrofitProvider.get());
  }

  public static RetrofitServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceFactory(retrofitProvider);
  }

  /**
   * Throws if NetWorkModule returns null, because a provided binding may not be null.
   */
  public static SportsApi provideService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetWorkModule.instance.provideSportsApi(retrofit));
  }
}
