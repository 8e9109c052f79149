package com.talteno.phone.ui.blesports;

import dagger.hilt.InstallIn;

@xh.a_2(
    topLevelClass = BleSportsResultHeartRateFragment.class
)
@InstallIn(ph.c_2.class)
@zh.e_2
public interface BleSportsResultHeartRateFragmentComponent {
  /**
   * Fills the injected fields of the given BleSportsResultHeartRateFragment; callers must use the
   * name injectFragment.
   */
  void injectFragment(BleSportsResultHeartRateFragment fragment);
}
