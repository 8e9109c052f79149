/*
 * Lets Hilt create SportsBestRecordViewModel through its ViewModel lookup. The binding module, in
 * ViewModelComponent, places the ViewModel into the HiltViewModelMap keyed by its fully qualified
 * name. The key module, in ActivityRetainedComponent, adds that same name to the key set that Hilt
 * checks first.
 */
package com.talteno.phone.ui.sports.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SportsBestRecordViewModel.class
)
public final class SportsBestRecordViewModelHiltModule {
  private SportsBestRecordViewModelHiltModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class SportsBestRecordViewModelBindingModule {
    private SportsBestRecordViewModelBindingModule() {
    }

    /**
     * Hilt matches requests by class name, so this string and the one provideKey returns must both
     * equal SportsBestRecordViewModel's fully qualified name.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.talteno.phone.ui.sports.viewmodel.SportsBestRecordViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SportsBestRecordViewModel vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class SportsBestRecordViewModelKeyModule {
    private SportsBestRecordViewModelKeyModule() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.talteno.phone.ui.sports.viewmodel.SportsBestRecordViewModel";
    }
  }
}
