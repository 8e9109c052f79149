/*
 * Exposes the SettingsViewModel key string as a KeySet-qualified Factory. Both get() and the
 * static provideKeySet return provideKey's result only after Dagger's check confirms it is not
 * null.
 */
package com.talteno.phone.ui.main.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SettingsViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static SettingsViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(SettingsViewModelHiltModule.SettingsViewModelKeyModule.provideKey());
  }

  /**
   * Creates the shared stateless factory the first time create() is called; JVM class
   * initialization keeps that single creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final SettingsViewModelKeySetFactory INSTANCE = new SettingsViewModelKeySetFactory();

    static SettingsViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
