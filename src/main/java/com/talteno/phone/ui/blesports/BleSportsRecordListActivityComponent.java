/*
 * Hilt entry point on the activity component whose injectActivity fills the injected members of a
 * BleSportsRecordListActivity.
 */
package com.talteno.phone.ui.blesports;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BleSportsRecordListActivity.class
)
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface BleSportsRecordListActivityComponent {
  void injectActivity(BleSportsRecordListActivity activity);
}
