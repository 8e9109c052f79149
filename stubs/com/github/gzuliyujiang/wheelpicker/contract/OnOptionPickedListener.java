// Stand-in for AndroidPicker (com.github.gzuliyujiang), which the registry does not serve: reports the option chosen.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
