/*
 * Creates a SportsTotalViewModel from a SportsApi obtained from the provider on each get() call.
 * No member injection follows. create() wraps the provider, and newInstance constructs directly
 * from a SportsApi the caller already holds.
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
public final class SportsTotalViewModelFactory implements Factory<SportsTotalViewModel> {
  private final Provider<SportsApi> dataSourceProvider;

  public SportsTotalViewModelFactory(Provider<SportsApi> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SportsTotalViewModel get() {
    return newInstance(dataSourceProvider.get());
  }

  public static SportsTotalViewModelFactory create(Provider<SportsApi> dataSourceProvider) {
    return new SportsTotalViewModelFactory(dataSourceProvider);
  }

  public static SportsTotalViewModel newInstance(SportsApi dataSource) {
    return new SportsTotalViewModel(dataSource);
  }
}
