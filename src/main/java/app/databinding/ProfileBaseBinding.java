/*
 * Abstract data binding for the profile screen holding a divider, profile image, profile menu
 * RecyclerView, name text and a FrameLayout as public final fields; ProfileBinding fills them from
 * the mapped layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public abstract class ProfileBaseBinding extends ViewDataBinding {

    public final View divider;

    public final OpracowaniaImageView profileImage;

    public final RecyclerView profileMenu;

    public final TextView profileName;

    public final FrameLayout rootLayout;
    public ProfileBaseBinding(Object _bindingComponent, View _root, View dividerView,OpracowaniaImageView profileImage,RecyclerView profileMenu,TextView profileName,FrameLayout rootLayout) {
        // Zero observed local fields; the dividerView parameter is stored in the divider field.
        super(_bindingComponent, _root,0);
        this.divider =dividerView ;

        this.profileImage =profileImage ;

        this.profileMenu =profileMenu ;

        this.profileName =profileName ;

        this.rootLayout =rootLayout ;
    }
}
