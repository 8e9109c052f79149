/*
 * Builds SettingsViewModel objects in three ordered steps. It constructs one from a RoadBookApi
 * through newInstance, runs BaseViewModelInjector.inject with a ViewModelDependency.Builder, then
 * assigns SharedPreferences through SettingsViewModelMembersInjector.injectPreferences. Those last
 * two steps match SettingsViewModelMembersInjector.injectMembers, so both paths leave the same
 * members set. Every get() call yields a new object.
 */
package com.talteno.phone.ui.main.viewmodel;

import android.content.SharedPreferences;

import api.network.RoadBookApi;
import api.ViewModelDependency;

import com.talteno.phone.base.BaseViewModelInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsViewModelFactory implements Factory<SettingsViewModel> {
  private final Provider<RoadBookApi> dataSourceProvider;

  private final Provider<ViewModelDependency.Builder> dependencyProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public SettingsViewModelFactory(Provider<RoadBookApi> dataSourceProvider,
      Provider<ViewModelDependency.Builder> dependencyProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dependencyProvider = dependencyProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SettingsViewModel get() {
    SettingsViewModel instance = newInstance(dataSourceProvider.get());
    BaseViewModelInjector.inject(instance, dependencyProvider.get());
    // The preferences field is assigned only here, after construction, so the SettingsViewModel
    // constructor and anything BaseViewModelInjector.inject triggers must not read it.
    SettingsViewModelMembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static SettingsViewModelFactory create(Provider<RoadBookApi> dataSourceProvider,
      Provider<ViewModelDependency.Builder> dependencyProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new SettingsViewModelFactory(dataSourceProvider, dependencyProvider, preferencesProvider);
  }

  public static SettingsViewModel newInstance(RoadBookApi dataSource) {
    return new SettingsViewModel(dataSource);
  }
}
