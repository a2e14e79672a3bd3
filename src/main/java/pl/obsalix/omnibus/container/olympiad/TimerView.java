/*
 * Shows time as a progress bar. setMax stores the limit on both this view and the bar, and
 * setProgress moves the bar and turns it to the low-time color once the ratio drops under 0.3.
 * resetBarColor switches the bar back to the accent color.
 */
package pl.obsalix.omnibus.container.olympiad;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import androidx.core.content.ContextCompat;

import app.databinding.ProgressBinding3;

import pl.obsalix.omnibus.R;

public class TimerView extends FrameLayout {
    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        final LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_timer, this, true, null);

        lowTimeColor = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorLowTime));
    }

    public ProgressBinding3 binding;
    /**
     * Must be set before setProgress. With max still 0 the ratio is NaN or Infinity, neither of
     * which is under 0.3, so the color never switches.
     */
    public int max;
    public ColorStateList lowTimeColor;

    public void resetBarColor() {
        final ColorStateList defaultColor =
                ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorAccent));
        setLowTimeBarColor(defaultColor);
    }

    public void setMax(final int max) {
        this.max = max;

        binding.progressBar.setMax(max);
    }

    public void setProgress(int progress) {
        binding.progressBar.setProgress(progress);

        // Switch to the low-time color once less than 30% of the time remains
        if ((float) progress / max < 0.3f && binding.progressBar.getProgressTintList() != lowTimeColor) {
            // With max 100, progress 29 gives 0.29 and switches, while 30 gives 0.3 and does not.
            // The != compares references, so the tint is set only when the bar is not already
            // using this same object.
            setLowTimeBarColor(lowTimeColor);
        }
    }

    private void setLowTimeBarColor(ColorStateList progressTintColor) {
        binding.progressBar.setProgressTintList(progressTintColor);
    }
}
