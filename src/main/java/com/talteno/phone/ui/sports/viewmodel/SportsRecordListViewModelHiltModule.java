/*
 * Registers SportsRecordListViewModel with Hilt's ViewModel lookup. One module binds it into the
 * HiltViewModelMap in ViewModelComponent under its fully qualified name. The other puts that name
 * into the ActivityRetainedComponent key set, which Hilt uses to decide whether it can create the
 * class.
 */
package com.talteno.phone.ui.sports.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SportsRecordListViewModel.class
)
public final class SportsRecordListViewModelHiltModule {
  private SportsRecordListViewModelHiltModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class SportsRecordListViewModelBindingModule {
    private SportsRecordListViewModelBindingModule() {
    }

    /**
     * The lookup is by class name, so this key must stay equal to provideKey's string and to the
     * class's real fully qualified name.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.talteno.phone.ui.sports.viewmodel.SportsRecordListViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SportsRecordListViewModel vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class SportsRecordListViewModelKeyModule {
    private SportsRecordListViewModelKeyModule() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.talteno.phone.ui.sports.viewmodel.SportsRecordListViewModel";
    }
  }
}
