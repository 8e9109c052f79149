/*
 * Offers the KeySet-qualified string from MainViewModelKeyModule.provideKey as a Factory. Both
 * get() and the static provideKeySet pass that value through Dagger's null check, which throws if
 * provideKey ever returns null.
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
public final class MainViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static MainViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(MainViewModelHiltModule.MainViewModelKeyModule.provideKey());
  }

  /**
   * The static field is set when this holder is first used, so create() builds the single
   * stateless instance lazily, and JVM class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final MainViewModelKeySetFactory INSTANCE = new MainViewModelKeySetFactory();

    static MainViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
