/*
 * Holds a title TextView and a subtitle TextView as final fields set once by the constructor; the
 * 0 passed to the superclass means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

	public final TextView titleText;

	public final TextView subtitleText;

	public TextPairBinding(Object _bindingComponent, View _root, TextView titleText, TextView subtitleText) {
		super(_bindingComponent, _root, 0);
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

}
