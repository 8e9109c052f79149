package com.talteno.phone.ui.blesports.viewmodel;

import dagger.Module;

public final class BleSportsResultChartViewModelHiltModule {
  private BleSportsResultChartViewModelHiltModule() {
  }

  @Module
  public interface BleSportsResultChartViewModelBindingModule {
  }

  @Module
  public interface BleSportsResultChartViewModelKeyModule {
  }
}
