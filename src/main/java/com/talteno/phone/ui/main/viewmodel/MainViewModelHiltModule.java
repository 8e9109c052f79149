package com.talteno.phone.ui.main.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import nh.h_2;
import nh.i_2;

import ph.f_2;

/**
 * Holds only nested modules. The private constructor keeps this outer class from being
 * instantiated.
 */
@xh.a_2(
    topLevelClass = MainViewModel.class
)
public final class MainViewModelHiltModule {
  private MainViewModelHiltModule() {
  }

  @h_2
  @InstallIn(f_2.class)
  public abstract static class MainViewModelBindingModule {
    private MainViewModelBindingModule() {
    }

    /**
     * This string must match the one returned by provideKey and MainViewModel's full class name.
     * Renaming or moving the class means updating both strings.
     */
    @mi.d_2
    @mi.h_2("com.talteno.phone.ui.main.viewmodel.MainViewModel")
    @nh.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MainViewModel vm);
  }

  @h_2
  @InstallIn(ph.b_2.class)
  public static final class MainViewModelKeyModule {
    private MainViewModelKeyModule() {
    }

    @mi.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.talteno.phone.ui.main.viewmodel.MainViewModel";
    }
  }
}
