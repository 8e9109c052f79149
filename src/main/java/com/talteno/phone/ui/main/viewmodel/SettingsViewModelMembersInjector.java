/*
 * Performs member injection on an existing SettingsViewModel. injectMembers first runs
 * BaseViewModelInjector.inject with a Builder, then sets the preferences field from the
 * SharedPreferences provider. Each provider is asked once per call. SettingsViewModelFactory.get()
 * reuses the static injectPreferences, so both creation paths share one assignment.
 */
package com.talteno.phone.ui.main.viewmodel;

import android.content.SharedPreferences;

import api.ViewModelDependency;

import com.talteno.phone.base.BaseViewModelInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class SettingsViewModelMembersInjector implements MembersInjector<SettingsViewModel> {
  private final Provider<ViewModelDependency.Builder> dependencyProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public SettingsViewModelMembersInjector(Provider<ViewModelDependency.Builder> dependencyProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.dependencyProvider = dependencyProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(SettingsViewModel instance) {
    BaseViewModelInjector.inject(instance, dependencyProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static MembersInjector<SettingsViewModel> create(
      Provider<ViewModelDependency.Builder> dependencyProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new SettingsViewModelMembersInjector(dependencyProvider, preferencesProvider);
  }

  /**
   * This writes the field directly, so SettingsViewModel.preferences must stay non-private and
   * reachable from this package. The annotation records which field is being set.
   */
  @InjectedFieldSignature("com.talteno.phone.ui.main.viewmodel.SettingsViewModel.preferences")
  public static void injectPreferences(SettingsViewModel instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
