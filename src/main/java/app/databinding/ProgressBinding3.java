/*
 * Base binding that keeps one progress bar; the 0 passed up means no observable fields are
 * watched.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding3 extends ViewDataBinding {

    public final ProgressBar progressBar;

    public ProgressBinding3(Object o, View root, ProgressBar progressBar) {
        super(o, root, 0);
        this.progressBar = progressBar;
    }

}
