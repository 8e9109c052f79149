/*
 * Builds BleSportsViewModel instances for dependency injection, each one constructed around a
 * RoadBookApi pulled from the supplied provider.
 */
package com.obraria.mobile_oversea.ui.sports.viewmodel;

import api.network.RoadBookApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BleSportsViewModelFactory implements Factory<BleSportsViewModel> {
    /**
     * Queried on every get(), so each view model receives whatever instance the provider returns
     * at that moment.
     */
    private final Provider<RoadBookApi> provider;

    public BleSportsViewModelFactory(Provider<RoadBookApi> provider) {
        this.provider = provider;
    }

    @Override
    public BleSportsViewModel get(
    ) {
        return provideInstance(provider.get());
    }

    public static BleSportsViewModelFactory create(
            javax.inject.Provider<RoadBookApi> provider) {
        return new BleSportsViewModelFactory(provider);
    }

    /**
     * Static so a caller already holding a RoadBookApi can build the view model without a factory
     * instance; get() delegates here.
     */
    public static BleSportsViewModel provideInstance(
            RoadBookApi roadBookApi) {
        return new BleSportsViewModel(roadBookApi);
    }
}
