/*
 * Registers MainViewModel with Hilt's ViewModel lookup through two modules that must agree on one
 * string. The binding module, installed in ViewModelComponent, puts MainViewModel into the
 * HiltViewModelMap under its fully qualified class name. The key module, installed in
 * ActivityRetainedComponent, adds that same name to the key set Hilt checks before it treats a
 * requested class as one it can create.
 */
package com.talteno.phone.ui.main.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.android.components.ViewModelComponent;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = MainViewModel.class
)
public final class MainViewModelHiltModule {
  private MainViewModelHiltModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class MainViewModelBindingModule {
    private MainViewModelBindingModule() {
    }

    /**
     * Lookups go by class name, so this key has to stay identical to the string returned by
     * provideKey below.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.talteno.phone.ui.main.viewmodel.MainViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MainViewModel vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class MainViewModelKeyModule {
    private MainViewModelKeyModule() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.talteno.phone.ui.main.viewmodel.MainViewModel";
    }
  }
}
