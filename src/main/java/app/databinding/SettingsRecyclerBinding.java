/*
 * Abstract holder for one RecyclerView passed in by a subclass, with no observable fields tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SettingsRecyclerBinding extends ViewDataBinding {
    public final RecyclerView recycler;

    public SettingsRecyclerBinding(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.recycler = recyclerView;
    }
}
