/*
 * Hilt entry point on the activity component; BleSportsMainActivityBase.inject() uses it to inject
 * itself as a BleSportsHomeActivity.
 */
package com.talteno.phone.ui.blesports;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = BleSportsHomeActivity.class
)
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface BleSportsMainActivityComponent {
  void inject(BleSportsHomeActivity activity);
}
