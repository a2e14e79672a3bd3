/*
 * A mutable row model read by LearnSubjectProgressAdapter. Only the click action is passed to the
 * constructor; the title, count, delta, percent and color are set on the fields afterwards.
 */
package pl.obsalix.omnibus.container.learn.progress;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.w_2;

@SuppressWarnings("WeakerAccess")
public final class ProgressItem {

    public String title;
    public int count;
    public int delta;
    public int progressPercent;
    @ColorInt
    public int color;

    public Runnable onClickListener;

    public ProgressItem(w_2 onClickListener)
    {
        this.onClickListener = onClickListener;
    }
}
