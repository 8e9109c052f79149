/*
 * Builds LaunchViewModel instances for Dagger: get() calls the no-argument constructor, then fills
 * the inherited ViewModelProvider.Factory member and the preferences field from the two providers.
 * No scope is recorded, so each get() returns a new view model and asks each provider for a value
 * again.
 */
package com.talteno.phone.ui;

import android.content.SharedPreferences;
import androidx.lifecycle.ViewModelProvider;

import com.talteno.phone.base.BaseViewModelInjector_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LaunchViewModelFactory implements Factory<LaunchViewModel> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Stores the providers without resolving them, so the dependencies are fetched only when get()
   * runs.
   */
  public LaunchViewModelFactory(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.factoryProvider = factoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LaunchViewModel get() {
    LaunchViewModel instance = newInstance();
    // The superclass member is injected before the subclass field, the same order
    // LaunchViewModelMembersInjector.injectMembers uses.
    BaseViewModelInjector_MembersInjector.injectFactory(instance, factoryProvider.get());
    LaunchViewModelMembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static LaunchViewModelFactory create(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new LaunchViewModelFactory(factoryProvider, preferencesProvider);
  }

  /**
   * Builds the object without any injection, so both members stay unset until an injector fills
   * them.
   */
  public static LaunchViewModel newInstance() {
    return new LaunchViewModel();
  }
}
