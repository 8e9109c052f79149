/*
 * Declares the Hilt entry point, installed in the fragment component, whose inject method is what
 * BleSportsRecordListFragmentBase calls to fill a BleSportsRecordListFragment.
 */
package com.talteno.phone.ui.blesports;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = BleSportsRecordListFragment.class)
@InstallIn(FragmentComponent.class)
public interface BleSportsRecordListFragmentComponent {
  void inject(BleSportsRecordListFragment bleSportsRecordListFragment);
}
