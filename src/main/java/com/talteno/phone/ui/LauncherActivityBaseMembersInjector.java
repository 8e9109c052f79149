/*
 * Injects the single preferences field of LauncherActivityBase from a provider that is read again
 * on every injectMembers call. The static injectPreferences lets other code set the field without
 * an injector instance.
 */
package com.talteno.phone.ui;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LauncherActivityBaseMembersInjector implements dagger.MembersInjector<LauncherActivityBase> {
  private final Provider<SharedPreferences> preferencesProvider;

  public LauncherActivityBaseMembersInjector(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(LauncherActivityBase instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  public static dagger.MembersInjector<LauncherActivityBase> create(
      Provider<SharedPreferences> preferencesProvider) {
    return new LauncherActivityBaseMembersInjector(preferencesProvider);
  }

  @InjectedFieldSignature("com.talteno.phone.ui.LauncherActivityBase.preferences")
  public static void injectPreferences(LauncherActivityBase instance,
      SharedPreferences preferences) {
    // A plain assignment, so the field must not be private, and whatever value arrives, null
    // included, is stored as given.
    instance.preferences = preferences;
  }
}
