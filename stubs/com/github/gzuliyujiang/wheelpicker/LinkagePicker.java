// Stand-in for AndroidPicker (com.github.gzuliyujiang), which the registry does not serve: a dialog with linked wheels.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkagePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

public class LinkagePicker extends ModalDialog {
    protected final LinkageWheelLayout wheelLayout;
    private OnLinkagePickedListener listener;

    public LinkagePicker(Activity activity) {
        super(activity);
        wheelLayout = new LinkageWheelLayout(activity);
        setBodyView(wheelLayout);
    }

    public void setData(LinkageProvider provider) {
        wheelLayout.setData(provider);
    }

    public void setDefaultValue(Object first, Object second, Object third) {
        wheelLayout.setDefaultValue(first, second, third);
    }

    public void setOnLinkagePickedListener(OnLinkagePickedListener listener) {
        this.listener = listener;
    }

    public LinkageWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    @Override
    protected void onOk() {
        if (listener != null) {
            listener.onLinkagePicked(wheelLayout.getFirstWheelView().getCurrentItem(),
                    wheelLayout.getSecondWheelView().getCurrentItem(),
                    wheelLayout.getThirdWheelView().getCurrentItem());
        }
    }
}
