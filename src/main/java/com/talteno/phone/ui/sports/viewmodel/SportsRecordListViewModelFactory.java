/*
 * Creates a SportsRecordListViewModel from a SportsApi fetched from the provider each time get()
 * runs. Nothing is injected after construction. create() wraps the provider, and newInstance
 * constructs directly from a SportsApi already in hand.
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
public final class SportsRecordListViewModelFactory implements Factory<SportsRecordListViewModel> {
  private final Provider<SportsApi> dataSourceProvider;

  public SportsRecordListViewModelFactory(Provider<SportsApi> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SportsRecordListViewModel get() {
    return newInstance(dataSourceProvider.get());
  }

  public static SportsRecordListViewModelFactory create(Provider<SportsApi> dataSourceProvider) {
    return new SportsRecordListViewModelFactory(dataSourceProvider);
  }

  public static SportsRecordListViewModel newInstance(SportsApi dataSource) {
    return new SportsRecordListViewModel(dataSource);
  }
}
