package app.common;

import android.graphics.Bitmap;

import ed.z_2;

import mc.d0_2;

/**
 * Forwards the image loader's result to the listener, then removes itself from RequestRegistry.
 */
public final class ImageLoadCallback implements d0_2 {
    public final z_2 listener;

    public ImageLoadCallback(sd.a_2.a_3 listener) {
        this.listener = listener;
    }

    @Override
    public void b(Exception ex) {
        ((sd.a_2.a_3) listener).b(ex);
        // Removal happens after the listener is notified, on failure as well as success.
        RequestRegistry.activeRequests.remove(this);
    }

    @Override
    public void a(Bitmap bitmap) {
        ((sd.a_2.a_3) listener).a(new Optional<>(bitmap));
        RequestRegistry.activeRequests.remove(this);
    }
}
