/*
 * Creates a SportsBestRecordViewModel from a SportsApi taken anew from the provider on each get()
 * call. No member injection follows, unlike the factories in the main viewmodel package.
 * newInstance builds directly from a SportsApi the caller already holds.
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
public final class SportsBestRecordViewModelFactory implements Factory<SportsBestRecordViewModel> {
  private final Provider<SportsApi> dataSourceProvider;

  public SportsBestRecordViewModelFactory(Provider<SportsApi> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SportsBestRecordViewModel get() {
    return newInstance(dataSourceProvider.get());
  }

  public static SportsBestRecordViewModelFactory create(Provider<SportsApi> dataSourceProvider) {
    return new SportsBestRecordViewModelFactory(dataSourceProvider);
  }

  public static SportsBestRecordViewModel newInstance(SportsApi dataSource) {
    return new SportsBestRecordViewModel(dataSource);
  }
}
