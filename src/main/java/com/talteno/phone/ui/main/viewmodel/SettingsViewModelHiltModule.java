/*
 * Registers SettingsViewModel for Hilt's ViewModel lookup. The binding module, in
 * ViewModelComponent, adds it to the HiltViewModelMap under its fully qualified name. The key
 * module, in ActivityRetainedComponent, contributes the same name to the key set that marks which
 * classes Hilt may create.
 */
package com.talteno.phone.ui.main.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.android.components.ViewModelComponent;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SettingsViewModel.class
)
public final class SettingsViewModelHiltModule {
  private SettingsViewModelHiltModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class SettingsViewModelBindingModule {
    private SettingsViewModelBindingModule() {
    }

    /**
     * Lookups go by class name, so this key must stay identical to the provideKey string and to
     * SettingsViewModel's fully qualified name.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.talteno.phone.ui.main.viewmodel.SettingsViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SettingsViewModel vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class SettingsViewModelKeyModule {
    private SettingsViewModelKeyModule() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.talteno.phone.ui.main.viewmodel.SettingsViewModel";
    }
  }
}
