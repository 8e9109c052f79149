// Stand-in for the QQ Music SDK's IQQMusicApiCallback (not served by the registry): the answer to an asynchronous command.
package com.tencent.qqmusic.third.api.contract;

import android.os.Bundle;

public interface IQQMusicApiCallback {
    void onReturn(Bundle result);

    abstract class Stub implements IQQMusicApiCallback {
    }
}
