/*
 * Holds four views of an image screen as final fields set once by the constructor: a plain
 * ImageView, a zoomable PhotoView, an OpracowaniaImageView and an overlay. The 0 passed to the
 * superclass means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public abstract class PhotoViewBinding extends ViewDataBinding {

	public final ImageView image;

	public final PhotoView photo;

	public final OpracowaniaImageView opracowanieImage;

	public final View overlay;

	public PhotoViewBinding(Object _bindingComponent, View _root, ImageView image, PhotoView photo, OpracowaniaImageView opracowanieImage, View overlay) {
		super(_bindingComponent, _root, 0);
		this.image = image;
		this.photo = photo;
		this.opracowanieImage = opracowanieImage;
		this.overlay = overlay;
	}

}
