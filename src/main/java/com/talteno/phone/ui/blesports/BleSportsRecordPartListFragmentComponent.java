package com.talteno.phone.ui.blesports;

import dagger.hilt.InstallIn;

import ph.c_2;

import xh.a_2;

import zh.e_2;

/**
 * Injector for BleSportsRecordPartListFragment; its base class casts the component to this type.
 */
@e_2
@a_2(topLevelClass = BleSportsRecordPartListFragment.class)
@InstallIn(c_2.class)
public interface BleSportsRecordPartListFragmentComponent {
  void inject(BleSportsRecordPartListFragment bleSportsRecordPartListFragment);
}
