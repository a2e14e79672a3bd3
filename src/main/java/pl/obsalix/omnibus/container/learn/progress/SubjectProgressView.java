/*
 * Compound view that inflates view_subject_progress into itself and displays a DiamondsProgress.
 * setProgress writes the current count as plain text and the max through a formatted string, and
 * passes the whole progress to the circle view for drawing.
 */
package pl.obsalix.omnibus.container.learn.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.CircleProgressBinding;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.api.pojo.DiamondsProgress;

public class SubjectProgressView extends FrameLayout {

    public final CircleProgressBinding binding;

    public SubjectProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child, and the
        // binding is kept for the setters.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_subject_progress, this, true, null);
    }

    private void setMaxDiamonds(int max) {
        // max is the format argument of learn_subject_progress_of.
        String diamondsText = getResources().getString(R.string.learn_subject_progress_of, max);
        binding.maxDiamondsView.setText(diamondsText);
    }

    public void setProgress(DiamondsProgress progress) {
        setCurrentDiamonds(progress.getCurrent());
        setMaxDiamonds(progress.getMax());
        binding.progressCircle.setProgress(progress);
    }

    private void setCurrentDiamonds(int currentDiamonds) {
        binding.currentDiamondsView.setText(String.valueOf(currentDiamonds));
    }
}
