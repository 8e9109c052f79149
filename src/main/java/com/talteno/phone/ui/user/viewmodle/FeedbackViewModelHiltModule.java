package com.talteno.phone.ui.user.viewmodle;

import dagger.Module;

public final class FeedbackViewModelHiltModule {
  private FeedbackViewModelHiltModule() {
  }

  @Module
  public interface FeedbackViewModelBindingModule {
  }

  @Module
  public interface FeedbackViewModelKeyModule {
  }
}
