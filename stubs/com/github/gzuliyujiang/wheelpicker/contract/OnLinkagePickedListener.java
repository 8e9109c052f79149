// Stand-in for AndroidPicker (com.github.gzuliyujiang), which the registry does not serve: reports the items chosen on linked wheels.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkagePickedListener {
    void onLinkagePicked(Object first, Object second, Object third);
}
