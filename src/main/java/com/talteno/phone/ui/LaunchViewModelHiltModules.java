package com.talteno.phone.ui;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@xh.a_2(
    topLevelClass = LaunchViewModel.class
)
public final class LaunchViewModelHiltModules {
  /**
   * Never instantiated; the nested modules hold only static or abstract bindings.
   */
  private LaunchViewModelHiltModules() {
  }

  @nh.h_2
  @InstallIn(ph.b_2.class)
  public static final class LaunchViewModelKeyModule {
    private LaunchViewModelKeyModule() {
    }

    @mi.e_2
    @nh.i_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must stay equal to LaunchViewModel's fully qualified name and to the key on
      // bindLaunchViewModel; moving or renaming the class means updating both literals.
      return "com.talteno.phone.ui.LaunchViewModel";
    }
  }

  @nh.h_2
  @InstallIn(ph.f_2.class)
  public abstract static class BindLaunchViewModelModule {
    private BindLaunchViewModelModule() {
    }

    @mi.d_2
    @mi.h_2("com.talteno.phone.ui.LaunchViewModel")
    @nh.a_2
    @HiltViewModelMap
    public abstract ViewModel bindLaunchViewModel(LaunchViewModel viewModel);
  }
}
