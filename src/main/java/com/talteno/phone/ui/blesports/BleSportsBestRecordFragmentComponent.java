package com.talteno.phone.ui.blesports;

import dagger.hilt.InstallIn;

@xh.a_2(
    topLevelClass = BleSportsBestRecordFragment.class
)
@InstallIn(ph.c_2.class)
@zh.e_2
public interface BleSportsBestRecordFragmentComponent {
  /**
   * BleSportsBestRecordBaseFragment.inject casts its component to this interface and calls this
   * method.
   */
  void injectFragment(BleSportsBestRecordFragment fragment);
}
