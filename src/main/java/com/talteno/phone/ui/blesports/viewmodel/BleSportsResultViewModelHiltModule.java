package com.talteno.phone.ui.blesports.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BleSportsResultViewModelHiltModule {
  private BleSportsResultViewModelHiltModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BleSportsResultViewModelBindingModule {
    private BleSportsResultViewModelBindingModule() {
    }

    @IntoMap
    @StringKey("com.talteno.phone.ui.blesports.viewmodel.BleSportsResultViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(BleSportsResultViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class BleSportsResultViewModelKeyModule {
    private BleSportsResultViewModelKeyModule() {
    }

    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.talteno.phone.ui.blesports.viewmodel.BleSportsResultViewModel";
    }
  }
}
