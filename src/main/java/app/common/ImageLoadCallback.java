/*
 * Bridges a Picasso image load to an RxJava Single: a loaded bitmap is emitted wrapped in
 * Optional, a failure is emitted as an error, and either outcome removes this target from
 * RequestRegistry.
 */
package app.common;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import io.reactivex.SingleEmitter;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public final class ImageLoadCallback implements Target {
    public final SingleEmitter listener;

    public ImageLoadCallback(SingleEmitter listener) {
        this.listener = listener;
    }

    @Override
    public void onBitmapFailed(Exception ex, Drawable errorDrawable) {
        // tryOnError does not hand the error to the global Rx error handler when the subscriber
        // has already disposed.
        listener.tryOnError(ex);
        RequestRegistry.activeRequests.remove(this);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        listener.onSuccess(new Optional<>(bitmap));
        RequestRegistry.activeRequests.remove(this);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
