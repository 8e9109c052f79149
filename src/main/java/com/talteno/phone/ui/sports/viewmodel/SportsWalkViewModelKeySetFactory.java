/*
 * Supplies the SportsWalkViewModel key as a KeySet-qualified Factory. get() delegates to
 * provideKeySet, which returns provideKey's string only after Dagger's check shows it is not null.
 */
package com.talteno.phone.ui.sports.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SportsWalkViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static SportsWalkViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SportsWalkViewModelHiltModule.SportsWalkViewModelKeyModule.provideKey());
  }

  /**
   * Defers creation of the shared stateless instance until create() first runs, with thread-safety
   * from JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final SportsWalkViewModelKeySetFactory INSTANCE = new SportsWalkViewModelKeySetFactory();

    static SportsWalkViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
