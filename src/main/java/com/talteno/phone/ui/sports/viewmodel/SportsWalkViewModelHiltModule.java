/*
 * Lets Hilt create SportsWalkViewModel through its ViewModel lookup. The binding module, in
 * ViewModelComponent, maps the class's fully qualified name to the instance. The key module, in
 * ActivityRetainedComponent, adds the same name to the key set that Hilt checks first.
 */
package com.talteno.phone.ui.sports.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SportsWalkViewModel.class
)
public final class SportsWalkViewModelHiltModule {
  private SportsWalkViewModelHiltModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class SportsWalkViewModelBindingModule {
    private SportsWalkViewModelBindingModule() {
    }

    /**
     * Hilt looks ViewModels up by class name, so this key has to stay identical to the provideKey
     * string and to SportsWalkViewModel's fully qualified name.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.talteno.phone.ui.sports.viewmodel.SportsWalkViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SportsWalkViewModel vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class SportsWalkViewModelKeyModule {
    private SportsWalkViewModelKeyModule() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.talteno.phone.ui.sports.viewmodel.SportsWalkViewModel";
    }
  }
}
