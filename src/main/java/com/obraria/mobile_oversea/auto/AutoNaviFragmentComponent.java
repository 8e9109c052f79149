package com.obraria.mobile_oversea.auto;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AutoNaviFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AutoNaviFragmentComponent {
  /** Called from AutoNaviFragment.injectOnce, with the fragment cast to AutoNaviFragment. */
  void inject(AutoNaviFragment fragment);
}
