// Stand-in for the QQ Music SDK's IQQMusicApi (not served by the registry): commands sent to the QQ Music app's API service.
package com.tencent.qqmusic.third.api.contract;

import android.os.Bundle;

public interface IQQMusicApi {
    /** The answer holds "code" (0 = done) and, for some commands, "data". */
    Bundle execute(String action, Bundle params);

    void executeAsync(String action, Bundle params, IQQMusicApiCallback callback);
}
