/*
 * Base binding that keeps one RecyclerView in a final field; the 0 passed up means no observable
 * fields are watched.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding4 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBinding4(Object o, View root, RecyclerView recyclerView) {
        super(o, root, 0);
        this.recyclerView = recyclerView;
    }

}
