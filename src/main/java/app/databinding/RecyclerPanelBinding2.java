/*
 * Holds final references to a RecyclerView and two divider views, top and bottom. A subclass
 * constructor sets them once, and there are no observed local fields for the base to track.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding2 extends ViewDataBinding {

    public final View topDivider;

    public final View bottomDivider;

    public final RecyclerView recyclerView;

    public RecyclerPanelBinding2(Object bindingComponent, View root, View topDivider, View bottomDivider, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.recyclerView = recyclerView;
    }
}
