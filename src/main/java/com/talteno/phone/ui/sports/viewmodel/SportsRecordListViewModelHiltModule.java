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
    topLevelClass = SportsRecordListViewModel.class
)
public final class SportsRecordListViewModelHiltModule {
  private SportsRecordListViewModelHiltModule() {
  }

  @h_2
  @InstallIn(ph.f_2.class)
  public abstract static class SportsRecordListViewModelBindingModule {
    private SportsRecordListViewModelBindingModule() {
    }

    /**
     * This string must equal provideKey's value and SportsRecordListViewModel's full class name.
     * Renaming or moving the class means updating both.
     */
    @mi.d_2
    @mi.h_2("com.talteno.phone.ui.sports.viewmodel.SportsRecordListViewModel")
    @nh.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SportsRecordListViewModel vm);
  }

  @h_2
  @InstallIn(ph.b_2.class)
  public static final class SportsRecordListViewModelKeyModule {
    private SportsRecordListViewModelKeyModule() {
    }

    @mi.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.talteno.phone.ui.sports.viewmodel.SportsRecordListViewModel";
    }
  }
}
