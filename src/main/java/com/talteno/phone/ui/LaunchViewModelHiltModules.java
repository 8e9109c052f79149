/*
 * Registers LaunchViewModel with Hilt's view model lookup through two nested modules that must
 * share one string key. The first adds the key to the key set in the activity-retained component.
 * The second binds the class into the view model map in the view model component.
 */
package com.talteno.phone.ui;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = LaunchViewModel.class
)
public final class LaunchViewModelHiltModules {
  private LaunchViewModelHiltModules() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class LaunchViewModelKeyModule {
    private LaunchViewModelKeyModule() {
    }

    @dagger.multibindings.IntoSet
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must equal the StringKey on bindLaunchViewModel; if the two differ, the key set and the
      // map no longer agree and the view model cannot be resolved.
      return "com.talteno.phone.ui.LaunchViewModel";
    }
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindLaunchViewModelModule {
    private BindLaunchViewModelModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.talteno.phone.ui.LaunchViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindLaunchViewModel(LaunchViewModel viewModel);
  }
}
