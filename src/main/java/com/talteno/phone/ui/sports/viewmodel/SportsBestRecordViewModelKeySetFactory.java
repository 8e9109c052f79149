/*
 * Wraps SportsBestRecordViewModelKeyModule.provideKey as a Factory carrying the KeySet qualifier.
 * get() and provideKeySet return its string only after Dagger's null check has passed; a null
 * result throws instead.
 */
package com.talteno.phone.ui.sports.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SportsBestRecordViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static SportsBestRecordViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SportsBestRecordViewModelHiltModule.SportsBestRecordViewModelKeyModule.provideKey());
  }

  /**
   * Defers creation of the single stateless instance until create() first touches this class,
   * which JVM class initialization also makes thread-safe.
   */
  private static final class InstanceHolder {
    private static final SportsBestRecordViewModelKeySetFactory INSTANCE = new SportsBestRecordViewModelKeySetFactory();

    static SportsBestRecordViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
