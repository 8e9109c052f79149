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

public final class BleSportsResultChartViewModelHiltModule {
  private BleSportsResultChartViewModelHiltModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public interface BleSportsResultChartViewModelBindingModule {
    @IntoMap
    @StringKey("com.talteno.phone.ui.blesports.viewmodel.BleSportsResultChartViewModel")
    @Binds
    @HiltViewModelMap
    ViewModel bindViewModel(BleSportsResultChartViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public interface BleSportsResultChartViewModelKeyModule {
    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    static String provideKey() {
      return "com.talteno.phone.ui.blesports.viewmodel.BleSportsResultChartViewModel";
    }
  }
}
