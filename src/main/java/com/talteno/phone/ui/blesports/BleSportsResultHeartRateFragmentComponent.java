/*
 * Hilt entry point on the fragment component whose injectFragment fills the injected members of a
 * BleSportsResultHeartRateFragment.
 */
package com.talteno.phone.ui.blesports;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BleSportsResultHeartRateFragment.class
)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface BleSportsResultHeartRateFragmentComponent {
  void injectFragment(BleSportsResultHeartRateFragment fragment);
}
