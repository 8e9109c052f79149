package com.talteno.phone.ui.user.viewmodle;

import dagger.Module;

public final class UserViewModelHiltModule {
  private UserViewModelHiltModule() {
  }

  @Module
  public interface UserViewModelBindingModule {
  }

  @Module
  public interface UserViewModelKeyModule {
  }
}
