/*
 * Declares the Hilt entry point, installed in the activity component, that
 * BleSportsResultActivityBase uses to inject a BleSportsResultActivity.
 */
package com.talteno.phone.ui.blesports;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(topLevelClass = BleSportsResultActivity.class)
@InstallIn(ActivityComponent.class)
public interface BleSportsResultActivityComponent {
  void inject(BleSportsResultActivity bleSportsResultActivity);
}
