package com.talteno.phone.ui.blesports;

import dagger.hilt.InstallIn;

@xh.a_2(
        topLevelClass = BleSportsHomeActivity.class
)
@InstallIn(ph.a_2.class)
@zh.e_2
public interface BleSportsMainActivityComponent {
  /**
   * BleSportsMainActivityBase.inject casts its component to this interface and calls this method.
   */
  void inject(BleSportsHomeActivity activity);
}
