/*
 * Hilt entry point on the fragment component; BleSportsBestRecordBaseFragment.inject() casts the
 * component to it to inject a BleSportsBestRecordFragment.
 */
package com.talteno.phone.ui.blesports;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BleSportsBestRecordFragment.class
)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface BleSportsBestRecordFragmentComponent {
  void injectFragment(BleSportsBestRecordFragment fragment);
}
