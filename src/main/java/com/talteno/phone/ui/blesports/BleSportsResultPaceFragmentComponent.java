/*
 * Hilt entry point on the fragment component whose injectFragment fills the injected members of a
 * BleSportsResultPaceFragment.
 */
package com.talteno.phone.ui.blesports;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BleSportsResultPaceFragment.class
)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface BleSportsResultPaceFragmentComponent {
  void injectFragment(BleSportsResultPaceFragment fragment);
}
