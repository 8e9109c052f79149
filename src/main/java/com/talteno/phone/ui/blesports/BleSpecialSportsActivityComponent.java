/*
 * Declares the Hilt entry point, installed in the activity component, whose inject method performs
 * member injection on a BleSpecialSportsActivity.
 */
package com.talteno.phone.ui.blesports;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(topLevelClass = BleSpecialSportsActivity.class)
@InstallIn(ActivityComponent.class)
public interface BleSpecialSportsActivityComponent {
  void inject(BleSpecialSportsActivity bleSpecialSportsActivity);
}
