package com.talteno.phone.ui.user.viewmodle;

import dagger.Module;

public final class BindMobileViewModelHiltModule {
  private BindMobileViewModelHiltModule() {
  }

  @Module
  public interface BindMobileViewModelBindingModule {
  }

  @Module
  public interface BindMobileViewModelKeyModule {
  }
}
