/*
 * Abstract data binding holding a single RecyclerView as a public final field, filled by
 * RecyclerBaseBindingImpl.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public RecyclerBaseBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        // No observed local fields.
        super(_bindingComponent, _root,0);
        this.recyclerView =recyclerView ;
    }
}
