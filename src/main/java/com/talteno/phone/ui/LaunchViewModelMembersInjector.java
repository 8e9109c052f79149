/*
 * Injects members into an already constructed LaunchViewModel: first the inherited factory member
 * through the base class's injector, then the preferences field by direct assignment. Each
 * injectMembers call reads both providers again, so calling it twice overwrites both members.
 */
package com.talteno.phone.ui;

import android.content.SharedPreferences;
import androidx.lifecycle.ViewModelProvider;

import com.talteno.phone.base.BaseViewModelInjector_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LaunchViewModelMembersInjector implements dagger.MembersInjector<LaunchViewModel> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public LaunchViewModelMembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.factoryProvider = factoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(LaunchViewModel instance) {
    BaseViewModelInjector_MembersInjector.injectFactory(instance, factoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Returns a new injector on every call; nothing is cached between calls.
   */
  public static dagger.MembersInjector<LaunchViewModel> create(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new LaunchViewModelMembersInjector(factoryProvider, preferencesProvider);
  }

  @InjectedFieldSignature("com.talteno.phone.ui.LaunchViewModel.preferences")
  public static void injectPreferences(LaunchViewModel instance, SharedPreferences preferences) {
    // This is a plain field write, so preferences must stay non-private within this package, and
    // renaming the field also means updating the signature annotation above.
    instance.preferences = preferences;
  }
}
