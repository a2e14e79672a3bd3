/*
 * Abstract holder for a circular progress view and two text counters, one for the current diamond
 * count and one for the maximum.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.learn.progress.SubjectProgressCircleView;

public abstract class CircleProgressBinding extends ViewDataBinding {
    public final TextView currentDiamondsView;
    public final TextView maxDiamondsView;
    public final SubjectProgressCircleView progressCircle;

    public CircleProgressBinding(Object obj, View view, TextView currentDiamondsView, TextView maxDiamondsView, SubjectProgressCircleView progressCircle) {
        // 0 tells ViewDataBinding that no observable fields are tracked, so no field-change
        // callback has anything to report.
        super(obj, view, 0);
        this.currentDiamondsView = currentDiamondsView;
        this.maxDiamondsView = maxDiamondsView;
        this.progressCircle = progressCircle;
    }
}
