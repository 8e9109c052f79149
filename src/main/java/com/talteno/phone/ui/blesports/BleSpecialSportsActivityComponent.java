package com.talteno.phone.ui.blesports;

import dagger.hilt.InstallIn;

import ph.a_2;

import zh.e_2;

/**
 * Injector entry with one inject method for BleSpecialSportsActivity.
 */
@e_2
@xh.a_2(topLevelClass = BleSpecialSportsActivity.class)
@InstallIn(a_2.class)
public interface BleSpecialSportsActivityComponent {
  void inject(BleSpecialSportsActivity bleSpecialSportsActivity);
}
