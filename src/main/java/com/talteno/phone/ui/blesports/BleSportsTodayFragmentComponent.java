package com.talteno.phone.ui.blesports;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injector entry with one inject method for BleSportsTodayFragment.
 */
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = BleSportsTodayFragment.class)
@InstallIn(FragmentComponent.class)
public interface BleSportsTodayFragmentComponent {
  void inject(BleSportsTodayFragment bleSportsTodayFragment);
}
