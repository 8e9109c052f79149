/*
 * Declares the Hilt entry point, installed in the fragment component, that
 * BleSportsRecordPartListFragmentBase casts to and calls to inject a
 * BleSportsRecordPartListFragment.
 */
package com.talteno.phone.ui.blesports;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = BleSportsRecordPartListFragment.class)
@InstallIn(FragmentComponent.class)
public interface BleSportsRecordPartListFragmentComponent {
  void inject(BleSportsRecordPartListFragment bleSportsRecordPartListFragment);
}
