/*
 * Abstract data binding for a dialog layout that keeps its divider, accept and decline buttons,
 * root layout, image and title and subtitle texts as public final fields; a subclass supplies the
 * views in constructor-parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public abstract class DialogBaseBinding extends ViewDataBinding {

    public final View divider;

    public final Button acceptButton;

    public final Button declineButton;

    public final ConstraintLayout rootLayout;

    public final OpracowaniaImageView image;

    public final TextView titleText;

    public final TextView subtitleText;
    public DialogBaseBinding(Object _bindingComponent, View _root, View divider,Button acceptButton,Button declineButton,ConstraintLayout rootLayout,OpracowaniaImageView image,TextView titleText,TextView subtitleText) {
        // Zero local fields: no observable data is tracked, so field changes never trigger a
        // rebind.
        super(_bindingComponent, _root,0);
        this.divider =divider ;

        this.acceptButton =acceptButton ;

        this.declineButton =declineButton ;

        this.rootLayout =rootLayout ;

        this.image =image ;

        this.titleText =titleText ;

        this.subtitleText =subtitleText ;
    }
}
