/*
 * Holds four views of one layout, an OpracowaniaImageView and three TextViews, as public final
 * fields; a subclass must supply them and the root view to the constructor, which stores each as
 * given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class OpracowaniaItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final pl.obsalix.omnibus.container.view.OpracowaniaImageView coverImage;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;
    public OpracowaniaItemBinding(Object _bindingComponent, View _root
        , android.widget.TextView footerText, android.widget.TextView subtitleText, pl.obsalix.omnibus.container.view.OpracowaniaImageView coverImage, android.widget.TextView titleText
    ) {
        // 0 observable local fields, so no change listeners are set up.
        super(_bindingComponent, _root, 0);
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.coverImage = coverImage;
        this.titleText = titleText;
    }
}
