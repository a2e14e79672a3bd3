/*
 * Draws a ring of filled wedges, one colored wedge per set type whose max is nonzero, each
 * followed by a white gap wedge. setProgress rebuilds the segments and their angles from a
 * DiamondsProgress and calls invalidate. onMeasure stretches the drawing bounds to the full view
 * size. onDraw rotates the canvas about its center and draws every wedge with a nonzero sweep from
 * the center outward.
 */
package pl.obsalix.omnibus.container.learn.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.api.pojo.DiamondsProgress;
import androidx.core.content.ContextCompat;

public class SubjectProgressCircleView extends View {

    public Paint elaborationPaint;
    public Paint flashcardPaint;
    public Paint quizPaint;
    public Paint emptyPaint;
    /**
     * Filled in by onMeasure with the measured width and height, so a view that is not square
     * draws an oval.
     */
    public RectF bounds = new RectF(0, 0, 0, 0);
    public ArrayList<ProgressChartData> segments;
    /**
     * Degrees applied in onDraw. setProgress sets 270 so that angle 0 lands at the top instead of
     * at three o'clock.
     */
    public float rotation = 0;

    public SubjectProgressCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        segments = new ArrayList<>();

        elaborationPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        elaborationPaint.setStyle(Paint.Style.FILL);
        elaborationPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorElaborations));

        flashcardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        flashcardPaint.setStyle(Paint.Style.FILL);
        flashcardPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorFlashcards));

        quizPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        quizPaint.setStyle(Paint.Style.FILL);
        quizPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorQuizzes));

        emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        emptyPaint.setStyle(Paint.Style.FILL);
        emptyPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.save();
        canvas.rotate(rotation, getWidth() / 2, getHeight() / 2);

        for (ProgressChartData chartData : segments) {
            // A type with current 0 gets a zero sweep and is skipped, leaving its share of the
            // ring blank.
            if (chartData.sweepAngle != 0) {
                canvas.drawArc(bounds,
                        chartData.startAngle,
                        chartData.sweepAngle,
                        true,
                        chartData.paint);
            }
        }

        canvas.restore();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);

        bounds.right = width;
        bounds.bottom = height;
    }

    public void setProgress(DiamondsProgress progress) {
        // Each type wedge sweeps current / max of the available degrees. The next wedge starts
        // after the type's full share, max-of-type / max, so the unfilled part of each share stays
        // undrawn. Gap wedges take a fixed 5 degrees.
        float max = progress.getMax();
        segments = new ArrayList<>();
        if (progress.getElaborations().getMax() != 0) {
            segments.add(new ProgressChartData(elaborationPaint, progress.getElaborations()));
            segments.add(new ProgressChartData(emptyPaint, null));
        }
        if (progress.getFlashcardSets().getMax() != 0) {
            segments.add(new ProgressChartData(flashcardPaint, progress.getFlashcardSets()));
            segments.add(new ProgressChartData(emptyPaint, null));
        }
        if (progress.getQuizzes().getMax() != 0) {
            segments.add(new ProgressChartData(quizPaint, progress.getQuizzes()));
            segments.add(new ProgressChartData(emptyPaint, null));
        }

        final float fullRotation = 360f;
        final float progressGap = 5f;
        int size;
        rotation = 270f;
        // With a single type the list is [type, gap]. The gap is removed, no gap degrees are
        // reserved, and the wedge may use the full 360.
        if (segments.size() == 2) {
            segments.remove(segments.size() - 1);
            size = 0;
        } else {
            // With three types, size is 3, which leaves 345 degrees and turns rotation to 272.5.
            // If progress.getMax() is 60 and elaborations have max 10 and current 5, their share
            // is 57.5 degrees and their sweep is 28.75.
            size = segments.size() / 2;
            // The half-gap offset means that, when the type maxima add up to progress.getMax(),
            // the last gap spans 267.5 to 272.5 degrees and is centered on the top.
            rotation += progressGap / 2;
        }
        float availableRotation = fullRotation - (size * progressGap);

        float currentRotation = 0;
        for (ProgressChartData data : segments) {
            float sweepAngle = data.progress == null
                    ? progressGap : data.progress.getCurrent() / max * availableRotation;
            float finishAngle = data.progress == null
                    ? progressGap : data.progress.getMax() / max * availableRotation;

            data.startAngle = currentRotation;
            data.sweepAngle = sweepAngle;
            currentRotation += finishAngle;
        }
        invalidate();
    }
}
