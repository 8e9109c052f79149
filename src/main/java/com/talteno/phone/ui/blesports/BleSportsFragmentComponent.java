package com.talteno.phone.ui.blesports;

import dagger.hilt.InstallIn;

@xh.a_2(
    topLevelClass = BleSportsFragment2.class
)
@InstallIn(ph.c_2.class)
@zh.e_2
public interface BleSportsFragmentComponent {
  /**
   * BleSportsBaseFragment.inject casts its component to this interface and calls this method.
   */
  void inject(BleSportsFragment2 fragment);
}
