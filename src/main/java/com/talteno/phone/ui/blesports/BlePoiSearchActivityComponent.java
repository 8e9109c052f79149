package com.talteno.phone.ui.blesports;

import dagger.hilt.InstallIn;

@xh.a_2(
    topLevelClass = BlePoiSearchActivity.class
)
@InstallIn(ph.a_2.class)
@zh.e_2
public interface BlePoiSearchActivityComponent {
  /**
   * BlePoiSearchActivityBase.inject casts its component to this interface and calls this method.
   */
  void injectActivity(BlePoiSearchActivity activity);
}
