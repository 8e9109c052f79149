/*
 * Supplies the SportsTodayViewModel key as a KeySet-qualified Factory. get() and provideKeySet
 * return provideKey's string after Dagger's check confirms it is not null, and that check throws
 * otherwise.
 */
package com.talteno.phone.ui.sports.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SportsTodayViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static SportsTodayViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SportsTodayViewModelHiltModule.SportsTodayViewModelKeyModule.provideKey());
  }

  /**
   * Lazily holds the one stateless instance that create() hands out; JVM class initialization
   * guarantees it is created only once.
   */
  private static final class InstanceHolder {
    private static final SportsTodayViewModelKeySetFactory INSTANCE = new SportsTodayViewModelKeySetFactory();

    static SportsTodayViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
