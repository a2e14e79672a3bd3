/*
 * Holds a Paint and a progress value, plus start and sweep angles that stay 0 until callers assign
 * them after construction.
 */
package pl.obsalix.omnibus.container.learn.progress;

import android.graphics.Paint;

import progress.ProgressSlice;

import pl.obsalix.omnibus.model.pojo.Progress;

@SuppressWarnings("unused")
public final class ProgressChartData {

    public final Paint paint;
    public final ProgressSlice progress;

    public float startAngle;
    public float sweepAngle;

    public ProgressChartData(Paint paint, Progress progress)
    {
        this.paint = paint;
        this.progress = progress;
    }
}
