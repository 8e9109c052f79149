/*
 * Makes MyViewModel creatable through Hilt's ViewModel lookup. The binding module, in
 * ViewModelComponent, maps MyViewModel's fully qualified name to the instance Dagger builds. The
 * key module, in ActivityRetainedComponent, adds the same name to the key set that Hilt consults
 * before using that map.
 */
package com.talteno.phone.ui.main.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.android.components.ViewModelComponent;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = MyViewModel.class
)
public final class MyViewModelHiltModule {
  private MyViewModelHiltModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class MyViewModelBindingModule {
    private MyViewModelBindingModule() {
    }

    /**
     * Lookups go by class name, so this key has to match both the provideKey string and
     * MyViewModel's actual fully qualified name.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.talteno.phone.ui.main.viewmodel.MyViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MyViewModel vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class MyViewModelKeyModule {
    private MyViewModelKeyModule() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.talteno.phone.ui.main.viewmodel.MyViewModel";
    }
  }
}
