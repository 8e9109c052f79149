/*
 * BigImageView progress indicator that shows progress as a pie with a percentage label; getView
 * creates the pie and onProgress updates it.
 */
package com.talteno.phone.view;

import android.view.LayoutInflater;
import android.view.View;

import com.filippudak.ProgressPieView.ProgressPieView;
import com.github.piasy.biv.view.BigImageView;
import com.talteno.phone.ResourceIds;

import java.util.Locale;

public class ProgressIndicator implements com.github.piasy.biv.indicator.ProgressIndicator {

    private ProgressPieView progressView;

    @Override
    public View getView(BigImageView parent) {
        // Inflating with attachToRoot false returns the view unattached; the parent only supplies
        // layout parameters.
        progressView = (ProgressPieView) LayoutInflater.from(parent.getContext())
                .inflate(ResourceIds.LayoutIds.progress_pie_view, parent, false);
        return progressView;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(int progress) {
        // Values outside 0..100 are ignored, and calls before getView do nothing because
        // progressView is still null; 42, for example, shows the text 42%.
        if (progress < 0 || progress > 100) {
            return;
        }
        if (progressView != null) {
            progressView.setProgress(progress);
            progressView.setText(String.format(Locale.getDefault(), "%d%%", progress));
        }
    }

    @Override
    public void onFinish() {
    }

}
