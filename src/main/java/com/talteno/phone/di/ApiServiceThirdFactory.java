/*
 * Dagger factory that supplies the nested Inner type of ThirdApi. get takes a Retrofit from
 * retrofitProvider and passes it to provideApiServiceThird on NetWorkModule. The class holds only
 * that provider and keeps no result between calls.
 */
package com.talteno.phone.di;

import api.ThirdApi;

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
public final class ApiServiceThirdFactory implements Factory<ThirdApi.Inner> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceThirdFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ThirdApi.Inner get() {
    return provideApiServiceThird(retrofitProvider.get());
  }

  public static ApiServiceThirdFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiServiceThirdFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module gives back null, so get
   * never returns null.
   */
  public static ThirdApi.Inner provideApiServiceThird(Retrofit retrofit) {
    // Goes through the static NetWorkModule.instance, so create takes no module object.
    return Preconditions.checkNotNullFromProvides(NetWorkModule.instance.provideApiServiceThird(retrofit));
  }
}
