package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of fragment_notifications: the list and the group shown when it is empty.
 */
public abstract class GroupRecyclerBinding extends ViewDataBinding {
    public final Group group;
    public final RecyclerView recyclerView;

    public GroupRecyclerBinding(Object bindingComponent, View root, Group group, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.group = group;
        this.recyclerView = recyclerView;
    }
}
