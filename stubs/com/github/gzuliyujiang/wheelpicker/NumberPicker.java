// Stand-in for AndroidPicker (com.github.gzuliyujiang), which the registry does not serve: a dialog with one wheel of numbers.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class NumberPicker extends ModalDialog {
    private final WheelView wheelView;
    private OnNumberPickedListener listener;

    public NumberPicker(Activity activity) {
        super(activity);
        wheelView = new WheelView(activity);
        setBodyView(wheelView);
    }

    /** The numbers from min to max (both included), step apart. */
    public void setRange(int min, int max, int step) {
        List<Integer> numbers = new ArrayList<>();
        for (int value = min; value <= max; value += step) {
            numbers.add(value);
        }
        wheelView.setData(numbers);
    }

    public void setDefaultValue(Object value) {
        wheelView.setDefaultValue(value);
    }

    public void setFormatter(WheelFormatter formatter) {
        wheelView.setFormatter(formatter);
    }

    public void setOnNumberPickedListener(OnNumberPickedListener listener) {
        this.listener = listener;
    }

    public WheelView getWheelView() {
        return wheelView;
    }

    @Override
    protected void onOk() {
        if (listener != null && wheelView.getCurrentPosition() >= 0) {
            listener.onNumberPicked(wheelView.getCurrentPosition(), wheelView.<Number>getCurrentItem());
        }
    }
}
