package com.talteno.phone.ui;

import dagger.hilt.InstallIn;

@xh.a_2(
    topLevelClass = LauncherActivityBase.class
)
@InstallIn(ph.a_2.class)
@zh.e_2
public interface LauncherActivityBaseComponent {
  /**
   * InjectableLauncherActivity.inject casts its component to this interface and calls this method.
   */
  void inject(LauncherActivityBase activity);
}
