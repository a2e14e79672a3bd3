/*
 * Abstract holder for a progress bar and a RecyclerView shown together. A subclass passes both,
 * and no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final RecyclerView recycler;

    /**
     * The root view comes first and the binding component last here, unlike the sibling holders;
     * it still goes to super as the first argument.
     */
    public ProgressListBinding(View view, ProgressBar progressBar, RecyclerView recycler, Object obj) {
        super(obj, view, 0);
        this.progressBar = progressBar;
        this.recycler = recycler;
    }
}
