/*
 * Wraps an inflated badge layout in a frame and forwards an image id to the image view inside it.
 * The layout is inflated and attached in the constructor, so binding is ready as soon as the view
 * exists.
 */
package pl.obsalix.omnibus.container.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.ImageBinding3;

import pl.obsalix.omnibus.R;

/**
 * Badge showing an image.
 */
public class BadgeView extends FrameLayout {
    public ImageBinding3 binding;

    public BadgeView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_badge, this, true, null);
    }

    public void setImageId(long imageId) {
        binding.imageView.setImageId(imageId);
    }
}
