/*
 * Hilt entry point on the fragment component that BleSportsBaseFragment.inject() uses to inject a
 * BleSportsFragment2.
 */
package com.talteno.phone.ui.blesports;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BleSportsFragment2.class
)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface BleSportsFragmentComponent {
  void inject(BleSportsFragment2 fragment);
}
