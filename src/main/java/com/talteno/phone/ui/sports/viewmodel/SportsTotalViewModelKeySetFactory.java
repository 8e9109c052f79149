/*
 * Exposes the SportsTotalViewModel key as a Factory carrying the KeySet qualifier. Every get()
 * passes through provideKeySet, where Dagger's null check guards the string returned by
 * provideKey.
 */
package com.talteno.phone.ui.sports.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SportsTotalViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static SportsTotalViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SportsTotalViewModelHiltModule.SportsTotalViewModelKeyModule.provideKey());
  }

  /**
   * Builds the single stateless instance on the first call to create(); JVM class initialization
   * makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final SportsTotalViewModelKeySetFactory INSTANCE = new SportsTotalViewModelKeySetFactory();

    static SportsTotalViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
