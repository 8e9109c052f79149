package com.talteno.phone.ui.blesports;

import dagger.hilt.InstallIn;

@xh.a_2(
        topLevelClass = BleSportsWalkFragment.class
)
@InstallIn(ph.c_2.class)
@zh.e_2
public interface BleSportsWalkFragmentComponent {
  /**
   * Fills the injected fields of the given BleSportsWalkFragment; callers must use the name
   * injectFragment.
   */
  void injectFragment(BleSportsWalkFragment fragment);
}
