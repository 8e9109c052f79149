/*
 * Supplies MyViewModelKeyModule.provideKey's string as a KeySet-qualified Factory. get() delegates
 * to provideKeySet, which rejects a null value with Dagger's precondition check before returning
 * it.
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
public final class MyViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static MyViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(MyViewModelHiltModule.MyViewModelKeyModule.provideKey());
  }

  /**
   * Lazily holds the one stateless instance that create() returns, with thread-safety coming from
   * JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final MyViewModelKeySetFactory INSTANCE = new MyViewModelKeySetFactory();

    static MyViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
