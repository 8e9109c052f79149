/*
 * Registers SportsTotalViewModel with Hilt's ViewModel lookup. The ViewModelComponent module binds
 * it into the HiltViewModelMap under its fully qualified name. The ActivityRetainedComponent
 * module adds that name to the key set marking the classes Hilt may create.
 */
package com.talteno.phone.ui.sports.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SportsTotalViewModel.class
)
public final class SportsTotalViewModelHiltModule {
  private SportsTotalViewModelHiltModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class SportsTotalViewModelBindingModule {
    private SportsTotalViewModelBindingModule() {
    }

    /**
     * Both this key and provideKey's string must equal SportsTotalViewModel's fully qualified
     * name, because Hilt matches by class name.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.talteno.phone.ui.sports.viewmodel.SportsTotalViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SportsTotalViewModel vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class SportsTotalViewModelKeyModule {
    private SportsTotalViewModelKeyModule() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.talteno.phone.ui.sports.viewmodel.SportsTotalViewModel";
    }
  }
}
