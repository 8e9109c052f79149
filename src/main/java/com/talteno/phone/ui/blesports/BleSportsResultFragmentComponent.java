package com.talteno.phone.ui.blesports;

import dagger.hilt.InstallIn;

@xh.a_2(
        topLevelClass = BleSportsResultFragment.class
)
@InstallIn(ph.c_2.class)
@zh.e_2
public interface BleSportsResultFragmentComponent {
  /**
   * Fills the injected fields of the given BleSportsResultFragment; callers must use the name
   * injectFragment.
   */
  void injectFragment(BleSportsResultFragment fragment);
}
