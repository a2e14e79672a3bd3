/*
 * Holds a close icon, a ProgressBar and its text view, all supplied by a subclass, and tracks zero
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressText;

    /**
     * The icon comes first and the text view last, the reverse of their slot numbers in
     * ProgressImplBinding.
     */
    public ProgressBinding(Object _bindingComponent, View _root, ImageView closeIcon,
            ProgressBar progressBar, TextView progressText) {
        super(_bindingComponent, _root, 0);
        this.closeIcon = closeIcon;
        this.progressBar = progressBar;
        this.progressText = progressText;
    }
}
