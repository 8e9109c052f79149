/*
 * Declares the Hilt entry point, installed in the fragment component, whose inject method performs
 * member injection on a BleSportsSportFragment.
 */
package com.talteno.phone.ui.blesports;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = BleSportsSportFragment.class)
@InstallIn(FragmentComponent.class)
public interface BleSportsSportFragmentComponent {
  void inject(BleSportsSportFragment bleSportsSportFragment);
}
