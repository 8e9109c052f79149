/*
 * Provides the SportsRecordListViewModel key as a KeySet-qualified Factory. Each get() goes
 * through provideKeySet, where Dagger's precondition rejects a null value from provideKey.
 */
package com.talteno.phone.ui.sports.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SportsRecordListViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static SportsRecordListViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SportsRecordListViewModelHiltModule.SportsRecordListViewModelKeyModule.provideKey());
  }

  /**
   * Creates the lone stateless instance on first use of create(), with thread-safety from JVM
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final SportsRecordListViewModelKeySetFactory INSTANCE = new SportsRecordListViewModelKeySetFactory();

    static SportsRecordListViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
