/*
 * Base binding that keeps, in final fields, the views of a layout built around a collapsing
 * toolbar inside an app bar. Subclasses look the views up and pass them in, and the constructor
 * only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public abstract class CollapsingToolbarBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ImageView backdropImage;
    public final ImageView logoImage;
    public final FrameLayout contentFrame;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final FrameLayout bottomFrame;
    public final ConstraintLayout headerLayout;
    public final Toolbar toolbar;
    public final TextView titleText;

    /**
     * Arguments are matched by position, and several share a type (two ImageViews, two
     * FrameLayouts), so a swapped pair compiles but binds the wrong views.
     */
    public CollapsingToolbarBinding(Object o, View root, AppBarLayout appBar,
                                    ImageView backdropImage, ImageView logoImage,
                                    FrameLayout contentFrame,
                                    CollapsingToolbarLayout collapsingToolbar,
                                    FrameLayout bottomFrame, ConstraintLayout headerLayout,
                                    Toolbar toolbar, TextView titleText) {
        // The 0 tells ViewDataBinding that this binding watches no observable fields, so there is
        // no field listener to manage.
        super(o, root, 0);
        this.appBar = appBar;
        this.backdropImage = backdropImage;
        this.logoImage = logoImage;
        this.contentFrame = contentFrame;
        this.collapsingToolbar = collapsingToolbar;
        this.bottomFrame = bottomFrame;
        this.headerLayout = headerLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
