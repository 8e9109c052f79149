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
    topLevelClass = SportsWalkViewModel.class
)
public final class SportsWalkViewModelHiltModule {
  private SportsWalkViewModelHiltModule() {
  }

  @h_2
  @InstallIn(ph.f_2.class)
  public abstract static class SportsWalkViewModelBindingModule {
    private SportsWalkViewModelBindingModule() {
    }

    /**
     * This string must match provideKey's value and SportsWalkViewModel's full class name. Moving
     * or renaming the class requires changing both.
     */
    @mi.d_2
    @mi.h_2("com.talteno.phone.ui.sports.viewmodel.SportsWalkViewModel")
    @nh.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SportsWalkViewModel vm);
  }

  @h_2
  @InstallIn(ph.b_2.class)
  public static final class SportsWalkViewModelKeyModule {
    private SportsWalkViewModelKeyModule() {
    }

    @mi.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.talteno.phone.ui.sports.viewmodel.SportsWalkViewModel";
    }
  }
}
