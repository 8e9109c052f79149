package com.talteno.phone.ui.main.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import nh.h_2;
import nh.i_2;

import ph.f_2;

@xh.a_2(
    topLevelClass = SettingsViewModel.class
)
public final class SettingsViewModelHiltModule {
  /**
   * Holds only nested modules. The private constructor keeps this outer class from being
   * instantiated.
   */
  private SettingsViewModelHiltModule() {
  }

  @h_2
  @InstallIn(f_2.class)
  public abstract static class SettingsViewModelBindingModule {
    private SettingsViewModelBindingModule() {
    }

    /**
     * This string must equal provideKey's value and SettingsViewModel's full class name. A rename
     * or move needs both updated.
     */
    @mi.d_2
    @mi.h_2("com.talteno.phone.ui.main.viewmodel.SettingsViewModel")
    @nh.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SettingsViewModel vm);
  }

  @h_2
  @InstallIn(ph.b_2.class)
  public static final class SettingsViewModelKeyModule {
    private SettingsViewModelKeyModule() {
    }

    @mi.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.talteno.phone.ui.main.viewmodel.SettingsViewModel";
    }
  }
}
