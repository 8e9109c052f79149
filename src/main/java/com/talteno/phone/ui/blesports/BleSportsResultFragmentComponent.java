/*
 * Hilt entry point on the fragment component whose injectFragment fills the injected members of a
 * BleSportsResultFragment.
 */
package com.talteno.phone.ui.blesports;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = BleSportsResultFragment.class
)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface BleSportsResultFragmentComponent {
  void injectFragment(BleSportsResultFragment fragment);
}
