package com.talteno.phone.ui.blesports;

import dagger.hilt.InstallIn;

import ph.a_2;

import zh.e_2;

/**
 * BleSportsResultActivityBase calls inject on this type, so the method name must stay.
 */
@e_2
@xh.a_2(topLevelClass = BleSportsResultActivity.class)
@InstallIn(a_2.class)
public interface BleSportsResultActivityComponent {
  void inject(BleSportsResultActivity bleSportsResultActivity);
}
