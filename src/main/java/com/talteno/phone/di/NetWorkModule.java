package com.talteno.phone.di;

import android.app.Application;
import android.content.Context;

import com.slack.eithernet.ApiResultCallAdapterFactory;
import com.slack.eithernet.ApiResultConverterFactory;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.talteno.phone.BuildConfig;
import com.talteno.phone.R;

import api.ApiService;
import api.FourthApi;
import api.ThirdApi;
import api.network.RoadBookApi;
import api.network.SportsApi;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import remote.SecondApi;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import service.ContextService;

@Module
@InstallIn(SingletonComponent.class)
public final class NetWorkModule {
    public static final NetWorkModule instance = new NetWorkModule();

    @Provides
    @Singleton
    public HttpLoggingInterceptor provideLoggingInterceptor() {
        return new HttpLoggingInterceptor().setLevel(BuildConfig.DEBUG
                ? HttpLoggingInterceptor.Level.BODY
                : HttpLoggingInterceptor.Level.NONE);
    }

    @Provides
    @Singleton
    public Moshi provideMoshi() {
        return new Moshi.Builder().addLast(new KotlinJsonAdapterFactory()).build();
    }

    @Provides
    @Singleton
    public ContextService provideContextService(@ApplicationContext Context context) {
        return new ContextService(context);
    }

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(HttpLoggingInterceptor interceptor, ContextService contextService) {
        return new OkHttpClient.Builder().addInterceptor(interceptor).build();
    }

    @Provides
    @Singleton
    public Retrofit provideRetrofit(Application application, OkHttpClient okHttpClient, Moshi moshi) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.baseUrl", application.getString(R.string.api_base_url)))
                .client(okHttpClient)
                .addConverterFactory(ApiResultConverterFactory.INSTANCE)
                .addCallAdapterFactory(ApiResultCallAdapterFactory.INSTANCE)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build();
    }

    @Provides
    @Singleton
    public ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    @Provides
    @Singleton
    public SecondApi provideApiServiceSecond(Retrofit retrofit) {
        return retrofit.create(SecondApi.class);
    }

    @Provides
    @Singleton
    public ThirdApi.Inner provideApiServiceThird(Retrofit retrofit) {
        return retrofit.create(ThirdApi.Inner.class);
    }

    @Provides
    @Singleton
    public FourthApi provideApiServiceFourth(Retrofit retrofit) {
        return retrofit.create(FourthApi.class);
    }

    @Provides
    @Singleton
    public RoadBookApi provideApiServiceFifth(Retrofit retrofit) {
        return retrofit.create(RoadBookApi.class);
    }

    @Provides
    @Singleton
    public SportsApi provideSportsApi(Retrofit retrofit) {
        return retrofit.create(SportsApi.class);
    }
}
