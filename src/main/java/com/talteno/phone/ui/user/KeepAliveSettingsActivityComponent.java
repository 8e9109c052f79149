package com.talteno.phone.ui.user;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = KeepAliveSettingsActivity.class
)
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface KeepAliveSettingsActivityComponent {
  /**
   * KeepAliveSettingsActivityBase.inject casts its component to this interface and calls this method.
   */
  void injectActivity(KeepAliveSettingsActivity activity);
}
