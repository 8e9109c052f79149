package com.talteno.phone.ui.sports.viewmodel;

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

public final class SportsStepViewModelHiltModule {
  private SportsStepViewModelHiltModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class SportsStepViewModelBindingModule {
    private SportsStepViewModelBindingModule() {
    }

    @IntoMap
    @StringKey("com.talteno.phone.ui.sports.viewmodel.SportsStepViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SportsStepViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class SportsStepViewModelKeyModule {
    private SportsStepViewModelKeyModule() {
    }

    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.talteno.phone.ui.sports.viewmodel.SportsStepViewModel";
    }
  }
}
