/*
 * Keeps the background view and the CountDownableImageView of a layout as final references set
 * once by the constructor; with zero observed fields, the binding only tracks views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.view.CountDownableImageView;

public abstract class CountdownImageBinding extends ViewDataBinding {
    public final View background;
    public final CountDownableImageView countdownImage;

    public CountdownImageBinding(Object obj, View view, View view2, CountDownableImageView countDownableImageView) {
        super(obj, view, 0);
        this.background = view2;
        this.countdownImage = countDownableImageView;
    }
}
