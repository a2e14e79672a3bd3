/*
 * Draws a circular countdown ring over an inflated image-and-caption layout. The layout is
 * inflated in onFinishInflate, onSizeChanged derives the caption size, ring stroke and arc bounds,
 * and dispatchDraw paints the arc after the children using the shared progress field.
 * startCountdown runs a 25 ms tick stream on the main thread and holds it in disposables, which
 * are cleared on restart and on detach.
 */
package pl.obsalix.omnibus.container.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.databinding.ImageTextBinding;

import java.util.concurrent.TimeUnit;

import pl.obsalix.omnibus.R;

import app.ui.widgets.CountDownTickConsumer;

/**
 * An image with a countdown ring on it.
 */
public class CountDownableImageView extends FrameLayout {
    public static final int ZERO = 0;

    public ImageTextBinding binding;
    public Paint ringPaint;
    /**
     * Set in onSizeChanged, and dispatchDraw depends on it, so a size pass has to happen before
     * the first draw.
     */
    public RectF arcBounds;
    public int ringPadding;
    public int startColor;
    public int middleColor;
    public int endColor;
    /**
     * Read by dispatchDraw to size the arc: 1 draws no arc and 0 draws a full circle, as traced at
     * the sweep below.
     */
    public float progress;
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public interface CountDownListener {
        void onFinish();
    }

    public CountDownableImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        ringPaint = new Paint();
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setAntiAlias(true);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        startColor = ContextCompat.getColor(getContext(), R.color.countdown_ring_start_color);
        endColor = ContextCompat.getColor(getContext(), R.color.countdown_ring_end_color);
        middleColor = ContextCompat.getColor(getContext(), R.color.countdown_ring_middle_color);
        ringPaint.setColor(startColor);
        ringPadding = getResources().getDimensionPixelSize(R.dimen.countdown_ring_padding);
    }

    /**
     * Animates the progress ring.
     *
     * @param duration    duration of the countdown in millis
     * @param listener    a listener for the countdown finish
     */
    public final void startCountdown(final long duration, final CountDownListener listener) {
        // Clears any earlier countdown so that only one tick stream updates this view at a time.
        disposables.clear();
        long currentTime = System.currentTimeMillis();
        // finishTime comes from a second clock read, so it can sit a millisecond or so past
        // currentTime + duration.
        long finishTime = System.currentTimeMillis() + duration;
        // Ticks every 25 ms, about 40 times a second, and delivers them on the main thread so the
        // consumer can touch the view. The subscription is kept in disposables so it can be
        // cancelled.
        disposables.add(
                io.reactivex.Observable.interval(25L, TimeUnit.MILLISECONDS)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new CountDownTickConsumer(this, currentTime, duration, listener, finishTime))
        );
    }

    public void setImageId(long imageId) {
        binding.image.setImageIdWithFallback(imageId, new jp.wasabeef.picasso.transformations.CropCircleTransformation(), R.drawable.avatar_default);
    }


    @Override
    public final void dispatchDraw(final Canvas canvas) {
        super.dispatchDraw(canvas);

        // A negative sweep draws counterclockwise from the top (-90 degrees). For example,
        // progress 0.25 gives 90 - 360 = -270, three quarters of a ring, and progress 1 gives 0,
        // no ring.
        float sweepAngle = progress * 360f - 360f;
        canvas.drawArc(arcBounds, -90, sweepAngle, false, ringPaint);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the tick stream when the view leaves the window, so no more ticks reach a detached
        // view.
        disposables.clear();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // binding stays null until this runs, so setImageId and onSizeChanged rely on inflation
        // having finished first.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_coutdownable_image, this, true, null);
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldW, final int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // The caption size is 30% of the width and the stroke 3%; for example, w = 200 gives 60 px
        // text and a 6 px stroke.
        binding.caption.setTextSize(TypedValue.COMPLEX_UNIT_PX, 3.f / 10 * w);
        ringPaint.setStrokeWidth(0.03f * w);

        // Insetting by half the stroke plus ringPadding keeps the whole stroke inside the view.
        // With a 6 px stroke and a padding of 4, the arc box starts 7 px from each edge.
        float strokeHalf = ringPaint.getStrokeWidth() / 2f;
        arcBounds = new RectF(
                strokeHalf + ringPadding,
                strokeHalf + ringPadding,
                w - strokeHalf - ringPadding,
                h - strokeHalf - ringPadding
        );
    }
}
