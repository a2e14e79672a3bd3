package u5;

import com.squareup.picasso.Picasso;

import app.common.ImageLoadCallback;
import app.common.RequestRegistry;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Loads the image at url as a Bitmap for a Single: the answer is an Optional holding the bitmap, or
 * the loader's error. The callback is kept in RequestRegistry while the load runs, since the image
 * loader holds its targets only weakly; ImageLoadCallback removes itself when done. Must be
 * subscribed on the main thread.
 */
public final class LookupTask implements SingleOnSubscribe {
    public final String url;

    public LookupTask(String url) {
        this.url = url;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        ImageLoadCallback callback = new ImageLoadCallback(emitter);
        RequestRegistry.activeRequests.add(callback);
        Picasso.get().load(url).into(callback);
    }
}
