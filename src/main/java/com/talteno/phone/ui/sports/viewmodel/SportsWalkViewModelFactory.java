/*
 * Creates a SportsWalkViewModel by handing a SportsApi from the provider to its constructor on
 * every get() call, with nothing injected afterwards. newInstance builds directly from a SportsApi
 * already in hand.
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
public final class SportsWalkViewModelFactory implements Factory<SportsWalkViewModel> {
  private final Provider<SportsApi> dataSourceProvider;

  public SportsWalkViewModelFactory(Provider<SportsApi> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SportsWalkViewModel get() {
    return newInstance(dataSourceProvider.get());
  }

  public static SportsWalkViewModelFactory create(Provider<SportsApi> dataSourceProvider) {
    return new SportsWalkViewModelFactory(dataSourceProvider);
  }

  public static SportsWalkViewModel newInstance(SportsApi dataSource) {
    return new SportsWalkViewModel(dataSource);
  }
}
