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
    topLevelClass = SportsTotalViewModel.class
)
public final class SportsTotalViewModelHiltModule {
  private SportsTotalViewModelHiltModule() {
  }

  @h_2
  @InstallIn(ph.f_2.class)
  public abstract static class SportsTotalViewModelBindingModule {
    private SportsTotalViewModelBindingModule() {
    }

    /**
     * This string must equal provideKey's value and SportsTotalViewModel's full class name. A
     * rename or move requires updating both.
     */
    @mi.d_2
    @mi.h_2("com.talteno.phone.ui.sports.viewmodel.SportsTotalViewModel")
    @nh.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SportsTotalViewModel vm);
  }

  @h_2
  @InstallIn(ph.b_2.class)
  public static final class SportsTotalViewModelKeyModule {
    private SportsTotalViewModelKeyModule() {
    }

    @mi.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.talteno.phone.ui.sports.viewmodel.SportsTotalViewModel";
    }
  }
}
