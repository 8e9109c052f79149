// Stand-in for AndroidPicker (com.github.gzuliyujiang), which the registry does not serve: a wheel of items, on the platform's NumberPicker.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WheelView extends NumberPicker {
    private static final int[] STYLE_ATTRS = {android.R.attr.textSize, android.R.attr.textColor};
    private List<?> data = Collections.emptyList();
    private WheelFormatter formatter;
    private Object pendingDefault;

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        refresh();
    }

    public void setData(List<?> items) {
        data = items == null ? Collections.emptyList() : new ArrayList<>(items);
        refresh();
        if (pendingDefault != null) {
            setDefaultValue(pendingDefault);
        }
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        refresh();
    }

    /** Selects the item equal to value, or whose label is value; before the data is set, it is kept for it. */
    public void setDefaultValue(Object value) {
        if (value == null) {
            return;
        }
        pendingDefault = value;
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            if (item.equals(value) || formatItem(item).equals(String.valueOf(value))) {
                setValue(i);
                pendingDefault = null;
                return;
            }
        }
    }

    public void setDefaultPosition(int position) {
        if (position >= 0 && position < data.size()) {
            setValue(position);
        }
    }

    public void setCyclicEnabled(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    /** Applies a style's android:textSize and android:textColor to the labels. */
    public void setStyle(int styleRes) {
        TypedArray a = getContext().obtainStyledAttributes(styleRes, STYLE_ATTRS);
        if (a.hasValue(0)) {
            setTextSize(a.getDimension(0, 0f));
        }
        if (a.hasValue(1)) {
            setTextColor(a.getColor(1, 0));
        }
        a.recycle();
    }

    /** A band across the selected row, or none. */
    public void setCurtainEnabled(boolean enabled) {
        setSelectionDividerHeight(enabled ? Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics())) : 0);
    }

    /** The selected position, or -1 when the wheel is empty. */
    public int getCurrentPosition() {
        return data.isEmpty() ? -1 : getValue();
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return data.isEmpty() ? null : (T) data.get(getValue());
    }

    public String formatItem(Object item) {
        if (formatter != null) {
            return formatter.formatItem(item);
        }
        return item instanceof TextProvider ? ((TextProvider) item).provideText() : String.valueOf(item);
    }

    private void refresh() {
        int keep = getValue();
        String[] labels = new String[Math.max(1, data.size())];
        labels[0] = "";
        for (int i = 0; i < data.size(); i++) {
            labels[i] = formatItem(data.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setValue(Math.min(keep, labels.length - 1));
    }
}
