/*
 * Dagger factory that supplies SecondApi. get takes a Retrofit from retrofitProvider and passes it
 * to provideApiServiceSecond on NetWorkModule. The class holds only that provider and caches no
 * result, so every get call builds the path anew.
 */
package com.talteno.phone.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import remote.SecondApi;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceSecondFactory implements Factory<SecondApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceSecondFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SecondApi get() {
    return provideApiServiceSecond(retrofitProvider.get());
  }

  public static ApiServiceSecondFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiServiceSecondFactory(retrofitProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws NullPointerException rather than
   * passing null on.
   */
  public static SecondApi provideApiServiceSecond(Retrofit retrofit) {
    // Goes through the static NetWorkModule.instance, so create takes no module object.
    return Preconditions.checkNotNullFromProvides(NetWorkModule.instance.provideApiServiceSecond(retrofit));
  }
}
