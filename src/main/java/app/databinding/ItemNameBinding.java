/*
 * Holds one TextView for an item name, supplied by a subclass, and tracks zero observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNameBinding extends ViewDataBinding {

    @NonNull
    public final TextView itemName;

    public ItemNameBinding(Object _bindingComponent, View _root, TextView itemName) {
        super(_bindingComponent, _root, 0);
        this.itemName = itemName;
    }
}
