package com.talteno.phone.ui.blesports;

import dagger.hilt.InstallIn;

@xh.a_2(
    topLevelClass = BleSportsResultSpeedFragment.class
)
@InstallIn(ph.c_2.class)
@zh.e_2
public interface BleSportsResultSpeedFragmentComponent {
  /**
   * Fills the injected fields of the given BleSportsResultSpeedFragment; callers must use the name
   * injectFragment.
   */
  void injectFragment(BleSportsResultSpeedFragment fragment);
}
