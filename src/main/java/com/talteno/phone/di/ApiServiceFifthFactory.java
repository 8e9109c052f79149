/*
 * Dagger factory that supplies RoadBookApi. get takes a Retrofit from retrofitProvider and passes
 * it to provideApiServiceFifth on NetWorkModule. Nothing is cached in this class, so each get asks
 * the provider and the module again.
 */
package com.talteno.phone.di;

import api.network.RoadBookApi;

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
public final class ApiServiceFifthFactory implements Factory<RoadBookApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFifthFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RoadBookApi get() {
    return provideApiServiceFifth(retrofitProvider.get());
  }

  public static ApiServiceFifthFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFifthFactory(retrofitProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException by checkNotNullFromProvides, so
   * callers never receive null.
   */
  public static RoadBookApi provideApiServiceFifth(Retrofit retrofit) {
    // Goes through the static NetWorkModule.instance, so create takes no module object at all.
    return Preconditions.checkNotNullFromProvides(NetWorkModule.instance.provideApiServiceFifth(retrofit));
  }
}
