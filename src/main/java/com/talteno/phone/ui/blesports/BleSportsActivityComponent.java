/*
 * Hilt entry point on the activity component through which BleSportsActivityBase.inject() injects
 * a BleSportsActivity.
 */
package com.talteno.phone.ui.blesports;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = BleSportsActivity.class
)
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface BleSportsActivityComponent {
  void inject(BleSportsActivity activity);
}
