/*
 * Dagger factory that supplies ApiService by taking a Retrofit from its provider and passing it to
 * provideApiService on NetWorkModule. get keeps no cache, so each call repeats that work. The
 * Singleton scope in ScopeMetadata is only recorded here and is not applied by this class.
 */
package com.talteno.phone.di;

import api.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceFactory implements Factory<ApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static ApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so a caller
   * never receives null.
   */
  public static ApiService provideApiService(Retrofit retrofit) {
    // Goes through the static NetWorkModule.instance, so create takes no module.
    return Preconditions.checkNotNullFromProvides(NetWorkModule.instance.provideApiService(retrofit));
  }
}
