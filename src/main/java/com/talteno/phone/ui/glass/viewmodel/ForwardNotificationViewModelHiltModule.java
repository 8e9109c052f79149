package com.talteno.phone.ui.glass.viewmodel;

import dagger.Module;

public final class ForwardNotificationViewModelHiltModule {
  private ForwardNotificationViewModelHiltModule() {
  }

  @Module
  public interface ForwardNotificationViewModelBindingModule {
  }

  @Module
  public interface ForwardNotificationViewModelKeyModule {
  }
}
