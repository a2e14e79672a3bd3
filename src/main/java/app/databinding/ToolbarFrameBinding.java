package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of fragment_toolbar: the toolbar, the frame that takes a screen's own toolbar view
 * and the title text.
 */
public abstract class ToolbarFrameBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final FrameLayout contentContainer;
    public final TextView titleText;

    public ToolbarFrameBinding(Object bindingComponent, View root, Toolbar toolbar, FrameLayout contentContainer, TextView titleText) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.contentContainer = contentContainer;
        this.titleText = titleText;
    }
}
