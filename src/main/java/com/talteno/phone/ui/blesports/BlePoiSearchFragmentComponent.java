package com.talteno.phone.ui.blesports;

import dagger.hilt.InstallIn;

import ph.c_2;

import xh.a_2;

import zh.e_2;

/**
 * Injector entry with one inject method for BlePoiSearchFragment.
 */
@e_2
@a_2(topLevelClass = BlePoiSearchFragment.class)
@InstallIn(c_2.class)
public interface BlePoiSearchFragmentComponent {
  void inject(BlePoiSearchFragment blePoiSearchFragment);
}
