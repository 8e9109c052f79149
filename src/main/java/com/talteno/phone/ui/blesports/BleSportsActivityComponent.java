package com.talteno.phone.ui.blesports;

import dagger.hilt.InstallIn;

@xh.a_2(
        topLevelClass = BleSportsActivity.class
)
@InstallIn(ph.a_2.class)
@zh.e_2
public interface BleSportsActivityComponent {
  /**
   * BleSportsActivityBase.inject casts its component to this interface and calls this method.
   */
  void inject(BleSportsActivity activity);
}
