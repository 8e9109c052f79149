// Stand-in for AndroidPicker (com.github.gzuliyujiang), which the registry does not serve: a dialog with a cancel / title / ok header above a body.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ModalDialog extends Dialog {
    protected final Activity activity;
    private final LinearLayout contentView;
    private final TextView cancelView;
    private final TextView titleView;
    private final TextView okView;
    private final View topLineView;
    private final FrameLayout bodyView;

    public ModalDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(12);
        contentView = new LinearLayout(activity);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setBackgroundColor(Color.WHITE);
        LinearLayout header = new LinearLayout(activity);
        header.setGravity(Gravity.CENTER_VERTICAL);
        cancelView = headerText(activity, android.R.string.cancel, pad);
        titleView = headerText(activity, 0, pad);
        titleView.setGravity(Gravity.CENTER);
        okView = headerText(activity, android.R.string.ok, pad);
        header.addView(cancelView);
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(okView);
        topLineView = new View(activity);
        topLineView.setBackgroundColor(Color.LTGRAY);
        bodyView = new FrameLayout(activity);
        contentView.addView(header);
        contentView.addView(topLineView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        contentView.addView(bodyView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(contentView);
        cancelView.setOnClickListener(v -> dismiss());
        okView.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
    }

    private static TextView headerText(Activity activity, int text, int pad) {
        TextView view = new TextView(activity);
        if (text != 0) {
            view.setText(text);
        }
        view.setTextColor(Color.DKGRAY);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** What the OK button confirms, before the dialog closes. */
    protected abstract void onOk();

    protected void setBodyView(View body) {
        bodyView.removeAllViews();
        bodyView.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    protected int dp(float value) {
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }

    public View getContentView() {
        return contentView;
    }

    public View getTopLineView() {
        return topLineView;
    }

    public TextView getCancelView() {
        return cancelView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getOkView() {
        return okView;
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setBackgroundDrawable(Drawable drawable) {
        contentView.setBackground(drawable);
    }

    /** The height of the body, in dp. */
    public void setBodyHeight(int heightDp) {
        ViewGroup.LayoutParams params = bodyView.getLayoutParams();
        params.height = dp(heightDp);
        bodyView.setLayoutParams(params);
    }

    @Override
    public void show() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (DialogConfig.getDialogStyle() == DialogStyle.Default) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        super.show();
    }
}
