/*
 * Base binding that keeps a RecyclerView and a progress bar in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerProgressBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;

    /**
     * Takes the binding component last and forwards it first to ViewDataBinding, with 0 watched
     * observable fields.
     */
    public RecyclerProgressBinding(View root, ProgressBar progressBar,
                                   RecyclerView recyclerView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }

}
