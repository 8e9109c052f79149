// Stand-in for AndroidPicker (com.github.gzuliyujiang), which the registry does not serve: three wheels side by side, each one's items following the choice on the wheels before it.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class LinkageWheelLayout extends LinearLayout {
    private final WheelView firstWheelView;
    private final WheelView secondWheelView;
    private final WheelView thirdWheelView;
    private LinkageProvider provider;

    public LinkageWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        firstWheelView = addWheel(context);
        secondWheelView = addWheel(context);
        thirdWheelView = addWheel(context);
        firstWheelView.setOnValueChangedListener((picker, oldValue, newValue) -> fillSecond());
        secondWheelView.setOnValueChangedListener((picker, oldValue, newValue) -> fillThird());
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void setData(LinkageProvider provider) {
        this.provider = provider;
        thirdWheelView.setVisibility(provider.thirdLevelVisible() ? View.VISIBLE : View.GONE);
        firstWheelView.setData(provider.provideFirstData());
        fillSecond();
    }

    private void fillSecond() {
        if (provider != null) {
            secondWheelView.setData(provider.linkageSecondData(firstWheelView.getCurrentPosition()));
            fillThird();
        }
    }

    private void fillThird() {
        if (provider != null && provider.thirdLevelVisible()) {
            thirdWheelView.setData(provider.linkageThirdData(firstWheelView.getCurrentPosition(),
                    secondWheelView.getCurrentPosition()));
        }
    }

    /** Selects the given items, first to third, each after the wheel before it has set the next one's data. */
    public void setDefaultValue(Object first, Object second, Object third) {
        firstWheelView.setDefaultValue(first);
        fillSecond();
        secondWheelView.setDefaultValue(second);
        fillThird();
        thirdWheelView.setDefaultValue(third);
    }

    public void setCurtainEnabled(boolean enabled) {
        firstWheelView.setCurtainEnabled(enabled);
        secondWheelView.setCurtainEnabled(enabled);
        thirdWheelView.setCurtainEnabled(enabled);
    }

    public WheelView getFirstWheelView() {
        return firstWheelView;
    }

    public WheelView getSecondWheelView() {
        return secondWheelView;
    }

    public WheelView getThirdWheelView() {
        return thirdWheelView;
    }
}
