package com.talteno.phone.ui.blesports;

import dagger.hilt.InstallIn;

@xh.a_2(
    topLevelClass = BleSportsRecordListActivity.class
)
@InstallIn(ph.a_2.class)
@zh.e_2
public interface BleSportsRecordListActivityComponent {
  /**
   * Fills the injected fields of the given BleSportsRecordListActivity; callers must use the name
   * injectActivity.
   */
  void injectActivity(BleSportsRecordListActivity activity);
}
