/*
 * Hilt entry point on the activity component; InjectableLauncherActivity.inject() casts the
 * component to it to inject a LauncherActivityBase.
 */
package com.talteno.phone.ui;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = LauncherActivityBase.class
)
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface LauncherActivityBaseComponent {
  void inject(LauncherActivityBase activity);
}
