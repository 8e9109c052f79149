/*
 * Creates a SportsRideViewModel by passing a SportsApi from the provider to its constructor on
 * every get() call, with no member injection afterwards. newInstance builds directly from a
 * SportsApi the caller already holds.
 */
package com.talteno.phone.ui.sports.viewmodel;

import api.network.SportsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SportsRideViewModelFactory implements Factory<SportsRideViewModel> {
  private final Provider<SportsApi> dataSourceProvider;

  public SportsRideViewModelFactory(Provider<SportsApi> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SportsRideViewModel get() {
    return newInstance(dataSourceProvider.get());
  }

  public static SportsRideViewModelFactory create(Provider<SportsApi> dataSourceProvider) {
    return new SportsRideViewModelFactory(dataSourceProvider);
  }

  public static SportsRideViewModel newInstance(SportsApi dataSource) {
    return new SportsRideViewModel(dataSource);
  }
}
