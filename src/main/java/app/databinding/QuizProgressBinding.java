/*
 * Holds an overlay, an icon image and a QuizProgressView as final fields, each set once by the
 * constructor; the 0 passed to the superclass means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.learn.quiz.view.QuizProgressView;

public abstract class QuizProgressBinding extends ViewDataBinding {

	public final View overlay;

	public final ImageView iconImage;

	public final QuizProgressView progressView;

	public QuizProgressBinding(Object _bindingComponent, View _root, View overlay, ImageView iconImage, QuizProgressView progressView) {
		super(_bindingComponent, _root, 0);
		this.overlay = overlay;
		this.iconImage = iconImage;
		this.progressView = progressView;
	}

}
