/*
 * Holds a close ImageButton and a MotionLayout as final fields, each set once by the constructor;
 * the 0 passed to the superclass means the binding tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarMotionBinding extends ViewDataBinding {

	public final ImageButton closeButton;

	public final MotionLayout motionLayout;

	public ToolbarMotionBinding(Object _bindingComponent, View _root, ImageButton closeButton, MotionLayout motionLayout) {
		super(_bindingComponent, _root, 0);
		this.closeButton = closeButton;
		this.motionLayout = motionLayout;
	}

}
