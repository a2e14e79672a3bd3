/*
 * Abstract binding base exposing a button, an OpracowaniaImageView, a title, a subtitle and a root
 * layout as final fields for subclasses that map a concrete layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public abstract class OpracowaniaBinding2 extends ViewDataBinding {
    public final Button button;
    public final OpracowaniaImageView imageView;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleView;
    public final TextView titleView;

    public OpracowaniaBinding2(Object obj, View view, Button button, OpracowaniaImageView imageView, TextView titleView, TextView subtitleView, ConstraintLayout rootLayout) {
        // The third argument is the count of observed local fields, here none.
        super(obj, view, 0);
        this.button = button;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.rootLayout = rootLayout;
    }
}
