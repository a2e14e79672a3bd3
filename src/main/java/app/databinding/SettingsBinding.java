/*
 * Holds the views of a settings row as final fields set once by the constructor: a background, two
 * buttons, a description, top and bottom dividers, an image and a Switch. Each view is stored by
 * its position in the parameter list, so a subclass has to pass them in exactly this order. The 0
 * passed to the superclass means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public abstract class SettingsBinding extends ViewDataBinding {

	public final View background;

	public final Button primaryButton;

	public final Button secondaryButton;

	public final TextView descriptionText;

	public final View dividerTop;

	public final View dividerBottom;

	public final OpracowaniaImageView imageView;

	public final Switch toggle;

	public SettingsBinding(Object _bindingComponent, View _root, View background, Button primaryButton, Button secondaryButton, TextView descriptionText, View dividerTop, View dividerBottom, OpracowaniaImageView imageView, Switch toggle) {
		super(_bindingComponent, _root, 0);
		this.background = background;
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.descriptionText = descriptionText;
		this.dividerTop = dividerTop;
		this.dividerBottom = dividerBottom;
		this.imageView = imageView;
		this.toggle = toggle;
	}

}
