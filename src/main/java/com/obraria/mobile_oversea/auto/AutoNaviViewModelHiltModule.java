package com.obraria.mobile_oversea.auto;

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

public final class AutoNaviViewModelHiltModule {
  private AutoNaviViewModelHiltModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class AutoNaviViewModelBindingModule {
    private AutoNaviViewModelBindingModule() {
    }

    @IntoMap
    @StringKey("com.obraria.mobile_oversea.auto.AutoNaviViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AutoNaviViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class AutoNaviViewModelKeyModule {
    private AutoNaviViewModelKeyModule() {
    }

    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.obraria.mobile_oversea.auto.AutoNaviViewModel";
    }
  }
}
