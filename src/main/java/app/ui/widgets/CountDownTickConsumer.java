/*
 * Reactive Consumer run on each timer tick to animate a CountDownableImageView's countdown. Each
 * call sets the view's progress from the elapsed time. Once progress reaches 1, it clears the
 * view's disposables and notifies the listener. It then blends the ring colour, shows the whole
 * seconds remaining and redraws the view.
 */
package app.ui.widgets;

import colorutil.XyzColorConverter;

import io.reactivex.functions.Consumer;

import pl.obsalix.omnibus.container.view.CountDownableImageView;

public final class CountDownTickConsumer implements Consumer {
    public final CountDownableImageView view;
    public final long startTime;
    public final long durationMillis;
    public final CountDownableImageView.CountDownListener onFinished;
    public final long endTime;

    @Override
    public final void accept(Object o) {
        // Progress is elapsed time over duration; for example, 1500 ms into 3000 ms gives 0.5.
        // Anything past the end is clamped to 1.
        if ((view.progress = (float) (System.currentTimeMillis() - startTime) / durationMillis) >= 1.0F) {
            view.progress = 1.0F;
            view.disposables.clear();
            onFinished.onFinish();
        }
        float progress = view.progress;
        double progressDouble = progress;
        // The first half fades from the start to the middle colour, the second half from the middle to the end colour.
        int fromColor = progressDouble < 0.5 ? view.startColor : view.middleColor;
        int toColor = progressDouble < 0.5 ? view.middleColor : view.endColor;
        // Maps each half to 0..1: progress 0.75 gives (0.75 − 0.5) × 2 = 0.5, halfway from the
        // middle colour to the end colour.
        float fraction = (!(progress < 0.5F) ? progress - 0.5F : progress) * 2.0F;
        view.ringPaint.setColor(XyzColorConverter.blend(fraction, fromColor, toColor));
        // Rounds up, so 2.1 s left shows 3; at or past endTime it shows 0 or less.
        long secondsLeft = (int) Math.ceil((endTime - System.currentTimeMillis()) / 1000.0);
        view.binding.caption.setText(String.valueOf(secondsLeft));
        view.invalidate();
    }

    public CountDownTickConsumer(CountDownableImageView view, long startTime, long durationMillis, CountDownableImageView.CountDownListener onFinished, long endTime) {
        this.view = view;
        this.startTime = startTime;
        this.durationMillis = durationMillis;
        this.onFinished = onFinished;
        this.endTime = endTime;
    }
}
