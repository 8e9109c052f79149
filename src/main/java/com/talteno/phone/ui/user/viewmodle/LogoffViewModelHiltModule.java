package com.talteno.phone.ui.user.viewmodle;

import dagger.Module;

public final class LogoffViewModelHiltModule {
  private LogoffViewModelHiltModule() {
  }

  @Module
  public interface LogoffViewModelBindingModule {
  }

  @Module
  public interface LogoffViewModelKeyModule {
  }
}
