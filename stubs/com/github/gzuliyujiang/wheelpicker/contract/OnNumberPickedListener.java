// Stand-in for AndroidPicker (com.github.gzuliyujiang), which the registry does not serve: reports the number chosen.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnNumberPickedListener {
    void onNumberPicked(int position, Number item);
}
