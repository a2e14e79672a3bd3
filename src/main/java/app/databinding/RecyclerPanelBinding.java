/*
 * Abstract holder for three lists, three text views and a progress bar, each kept in a public
 * final field set by the constructor in the same order as its parameters.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final TextView headerText;

    public final RecyclerView searchList;

    public final TextView subtitle;

    public final ProgressBar progress;

    public final RecyclerView gridList;

    public final TextView footerText;

    public RecyclerPanelBinding(
            Object _bindingComponent,
            View _root,
            RecyclerView recyclerView,
            TextView headerText,
            RecyclerView searchList,
            TextView subtitle,
            ProgressBar progress,
            RecyclerView gridList,
            TextView footerText
    ) {
        // Zero observable fields, so the base class tracks nothing for change notification.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.headerText = headerText;
        this.searchList = searchList;
        this.subtitle = subtitle;
        this.progress = progress;
        this.gridList = gridList;
        this.footerText = footerText;
    }

}
