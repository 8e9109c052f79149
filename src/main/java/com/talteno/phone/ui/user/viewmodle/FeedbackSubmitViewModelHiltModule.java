package com.talteno.phone.ui.user.viewmodle;

import dagger.Module;

public final class FeedbackSubmitViewModelHiltModule {
  private FeedbackSubmitViewModelHiltModule() {
  }

  @Module
  public interface FeedbackSubmitViewModelBindingModule {
  }

  @Module
  public interface FeedbackSubmitViewModelKeyModule {
  }
}
