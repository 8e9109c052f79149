/*
 * Progress indicator for BigImageView that inflates a pie view when getView is called and then
 * shows each progress update as a filled pie with a percent label; the start and finish callbacks
 * do nothing.
 */
package app.indicator;

import android.view.LayoutInflater;
import android.view.View;

import com.filippudak.ProgressPieView.ProgressPieView;
import com.github.piasy.biv.view.BigImageView;

import java.util.Locale;

import com.github.piasy.biv.indicator.ProgressIndicator;

public class ProgressPieIndicator implements ProgressIndicator {
    private ProgressPieView pieView;

    @Override
    public View getView(BigImageView container) {
        this.pieView = (ProgressPieView) LayoutInflater.from(container.getContext()).inflate(R.layout.progress_pie_indicator, container, false);
        return this.pieView;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(int progress) {
        ProgressPieView view;
        // Values outside 0 to 100, and updates arriving before getView has run, are dropped; for
        // example 42 sets the pie to 42 and the label to 42%.
        if (progress < 0 || progress > 100 || (view = this.pieView) == null) {
            return;
        }
        view.setProgress(progress);
        this.pieView.setText(String.format(Locale.getDefault(), "%d%%", Integer.valueOf(progress)));
    }

    @Override
    public void onFinish() {
    }
}
