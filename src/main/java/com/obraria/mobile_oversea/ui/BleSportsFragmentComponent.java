/*
 * Declares the entry point that BaseHiltFragment.injectOnce casts its component to, so it can
 * inject a BleSportsFragment's fields.
 */
package com.obraria.mobile_oversea.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BleSportsFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface BleSportsFragmentComponent {
    void inject(BleSportsFragment fragment);
}
