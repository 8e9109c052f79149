package com.talteno.phone.ui.glass.viewmodel;

import dagger.Module;

public final class GlassMainViewModelHiltModule {
  private GlassMainViewModelHiltModule() {
  }

  @Module
  public interface GlassMainViewModelBindingModule {
  }

  @Module
  public interface GlassMainViewModelKeyModule {
  }
}
