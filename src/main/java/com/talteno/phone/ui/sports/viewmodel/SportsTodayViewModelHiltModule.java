package com.talteno.phone.ui.sports.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import nh.h_2;
import nh.i_2;

/**
 * Holds only nested modules. The private constructor keeps this outer class from being
 * instantiated.
 */
@xh.a_2(
    topLevelClass = SportsTodayViewModel.class
)
public final class SportsTodayViewModelHiltModule {
  private SportsTodayViewModelHiltModule() {
  }

  @h_2
  @InstallIn(ph.f_2.class)
  public abstract static class SportsTodayViewModelBindingModule {
    private SportsTodayViewModelBindingModule() {
    }

    /**
     * This string must match provideKey's value and SportsTodayViewModel's full class name. Moving
     * or renaming the class requires updating both.
     */
    @mi.d_2
    @mi.h_2("com.talteno.phone.ui.sports.viewmodel.SportsTodayViewModel")
    @nh.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SportsTodayViewModel vm);
  }

  @h_2
  @InstallIn(ph.b_2.class)
  public static final class SportsTodayViewModelKeyModule {
    private SportsTodayViewModelKeyModule() {
    }

    @mi.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.talteno.phone.ui.sports.viewmodel.SportsTodayViewModel";
    }
  }
}
