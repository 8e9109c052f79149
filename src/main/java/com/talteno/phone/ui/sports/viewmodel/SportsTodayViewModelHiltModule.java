/*
 * Makes SportsTodayViewModel available through Hilt's ViewModel lookup. The ViewModelComponent
 * binding maps its fully qualified name to the instance. The ActivityRetainedComponent module
 * contributes the same name to the key set that Hilt checks before consulting that map.
 */
package com.talteno.phone.ui.sports.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SportsTodayViewModel.class
)
public final class SportsTodayViewModelHiltModule {
  private SportsTodayViewModelHiltModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class SportsTodayViewModelBindingModule {
    private SportsTodayViewModelBindingModule() {
    }

    /**
     * Must match the provideKey string exactly, since Hilt finds ViewModels by their fully
     * qualified class name.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.talteno.phone.ui.sports.viewmodel.SportsTodayViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SportsTodayViewModel vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class SportsTodayViewModelKeyModule {
    private SportsTodayViewModelKeyModule() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.talteno.phone.ui.sports.viewmodel.SportsTodayViewModel";
    }
  }
}
