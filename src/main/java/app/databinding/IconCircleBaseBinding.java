/*
 * Abstract data binding that keeps two IconCircleView instances, a FrameLayout and a divider view
 * as public final fields, supplied by a subclass in constructor order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.view.IconCircleView;

public abstract class IconCircleBaseBinding extends ViewDataBinding {

    public final IconCircleView icon;

    public final FrameLayout frame;

    public final View divider;

    public final IconCircleView circleIcon;
    public IconCircleBaseBinding(Object _bindingComponent, View _root, IconCircleView icon,FrameLayout frame,View divider,IconCircleView circleIcon) {
        // Zero observed local fields, so no data changes are tracked.
        super(_bindingComponent, _root,0);
        this.icon =icon ;

        this.frame =frame ;

        this.divider =divider ;

        this.circleIcon =circleIcon ;
    }
}
