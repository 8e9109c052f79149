package com.talteno.phone.ui.blesports;

import dagger.hilt.InstallIn;

@xh.a_2(
    topLevelClass = BleSportsResultStepRateFragment.class
)
@InstallIn(ph.c_2.class)
@zh.e_2
public interface BleSportsResultStepRateFragmentComponent {
  /**
   * Fills the injected fields of the given BleSportsResultStepRateFragment; callers must use the
   * name injectFragment.
   */
  void injectFragment(BleSportsResultStepRateFragment fragment);
}
