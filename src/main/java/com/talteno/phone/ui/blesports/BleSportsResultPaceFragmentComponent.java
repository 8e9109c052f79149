package com.talteno.phone.ui.blesports;

import dagger.hilt.InstallIn;

@xh.a_2(
    topLevelClass = BleSportsResultPaceFragment.class
)
@InstallIn(ph.c_2.class)
@zh.e_2
public interface BleSportsResultPaceFragmentComponent {
  /**
   * Fills the injected fields of the given BleSportsResultPaceFragment; callers must use the name
   * injectFragment.
   */
  void injectFragment(BleSportsResultPaceFragment fragment);
}
