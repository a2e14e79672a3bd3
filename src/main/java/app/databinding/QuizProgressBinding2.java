/*
 * Abstract data-binding base that holds a background view, an icon, an action button, a
 * QuizProgressView and a caption text for a concrete subclass to supply.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.learn.quiz.view.QuizProgressView;

public abstract class QuizProgressBinding2 extends ViewDataBinding {
    public final View backgroundView;
    public final ImageView iconImage;
    public final Button actionButton;
    public final QuizProgressView progressView;
    public final TextView captionText;
    
    /**
     * Arguments are stored in the same order as the fields are declared. The 0 passed to
     * ViewDataBinding means no observable fields are tracked, so any progress updates must come
     * from calls on progressView itself.
     */
    public QuizProgressBinding2(final Object o, final View view, final View backgroundView, final ImageView iconImage, final Button actionButton, final QuizProgressView progressView, final TextView captionText) {
        super(o, view, 0);
        this.backgroundView = backgroundView;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.progressView = progressView;
        this.captionText = captionText;
    }
}
