/*
 * Dagger factory that supplies FourthApi by taking a Retrofit from retrofitProvider and handing it
 * to provideApiServiceFourth on NetWorkModule. No instance is kept here, so each get repeats both
 * the provider lookup and the module call.
 */
package com.talteno.phone.di;

import api.FourthApi;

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
public final class ApiServiceFourthFactory implements Factory<FourthApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFourthFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FourthApi get() {
    return provideApiServiceFourth(retrofitProvider.get());
  }

  public static ApiServiceFourthFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFourthFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides makes a null module result fail with NullPointerException instead of
   * reaching the caller.
   */
  public static FourthApi provideApiServiceFourth(Retrofit retrofit) {
    // Goes through the static NetWorkModule.instance, so create takes no module object.
    return Preconditions.checkNotNullFromProvides(NetWorkModule.instance.provideApiServiceFourth(retrofit));
  }
}
