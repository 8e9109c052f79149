/*
 * Dagger factory that builds a Retrofit from three dependencies: the Application, an OkHttpClient
 * and a Moshi instance. Each is taken from its own provider and handed to provideRetrofit on
 * NetWorkModule. get keeps no cache, so each call pulls all three dependencies again and asks the
 * module for a new result.
 */
package com.talteno.phone.di;

import android.app.Application;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RetrofitFactory implements Factory<Retrofit> {
  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public RetrofitFactory(Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the providers are asked in the order application,
    // okHttpClient, moshi.
    return provideRetrofit(applicationProvider.get(), okHttpClientProvider.get(), moshiProvider.get());
  }

  public static RetrofitFactory create(Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new RetrofitFactory(applicationProvider, okHttpClientProvider, moshiProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns null.
   */
  public static Retrofit provideRetrofit(Application application, OkHttpClient okHttpClient,
      Moshi moshi) {
    // Goes through the static NetWorkModule.instance, so no module is passed to create or the
    // constructor.
    return Preconditions.checkNotNullFromProvides(NetWorkModule.instance.provideRetrofit(application, okHttpClient, moshi));
  }
}
