package com.talteno.phone.ui.blesports;

import dagger.hilt.InstallIn;

@xh.a_2(
    topLevelClass = BleSportsResultSeaLevelFragment.class
)
@InstallIn(ph.c_2.class)
@zh.e_2
public interface BleSportsResultSeaLevelFragmentComponent {
  /**
   * Fills the injected fields of the given BleSportsResultSeaLevelFragment; callers must use the
   * name injectFragment.
   */
  void injectFragment(BleSportsResultSeaLevelFragment fragment);
}
