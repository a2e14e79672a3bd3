/*
 * Holds the views of an error screen: a refresh button, an error icon, and title and description
 * text views. A subclass hands each one in, and none is reassigned afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ErrorStateBinding extends ViewDataBinding {

    @NonNull
    public final Button btnRefresh;

    @NonNull
    public final ImageView icError;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters run button, icon, description, title, and a subclass must pass its views in this
     * order.
     */
    public ErrorStateBinding(Object _bindingComponent, View _root, Button btnRefresh,
            ImageView icError, TextView tvDesc, TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.btnRefresh = btnRefresh;
        this.icError = icError;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }
}
