/*
 * Hilt entry point on the fragment component; its injectFragment fills the injected members of a
 * BleSportsWalkFragment.
 */
package com.talteno.phone.ui.blesports;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = BleSportsWalkFragment.class
)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface BleSportsWalkFragmentComponent {
  void injectFragment(BleSportsWalkFragment fragment);
}
