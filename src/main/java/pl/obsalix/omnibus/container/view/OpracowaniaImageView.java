/*
 * Shows an image from a server id, a local file or a drawable resource, each described by an
 * ImageState. setImage skips repeats, clears the view and cancels any pending fetch, then
 * branches. Files and resources are shown at once, while ids wait until the view has a size and a
 * repository has arrived through a sticky EventBus event. loadImageIfReady then fetches the file
 * off the main thread and feeds it back through setImageFile. currentImage holds the last request
 * and boundImage what has been bound or fetched, which keeps the same id from being fetched twice.
 */
package pl.obsalix.omnibus.container.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import java.io.File;
import java.util.Objects;

import io.reactivex.internal.disposables.DisposableHelper;

import com.squareup.picasso.Transformation;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import jp.wasabeef.picasso.transformations.CropCircleTransformation;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.pojo.ImageSize;

import errors.ErrorReporter;

import app.content.AppRepository;
import app.content.RepositoryError;

public class OpracowaniaImageView extends AppCompatImageView implements ViewTreeObserver.OnPreDrawListener {

    public ImageState boundImage;
    public ImageState currentImage;
    /**
     * Repository received from the sticky RepositoryError event; id loads cannot start while it is
     * null.
     */
    public AppRepository eventData;
    /**
     * The pending fetch. It is disposed when a new image is set or the view detaches, so a late
     * result for an old id cannot overwrite a newer image.
     */
    public ConsumerSingleObserver loadDisposable;

    public OpracowaniaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageId(long imageId) {
        setImageIdWithFallback(imageId, null, 0);
    }

    public final void setImageFile(@Nullable File file, CropCircleTransformation imageTransformation) {
        // A null file falls back to the default avatar resource.
        if (file == null) {
            setImage(new ImageState(0, R.drawable.avatar_default, null, imageTransformation));
        } else {
            setImage(new ImageState(0, 0, file, imageTransformation));
        }
    }

    public void setImageRes(@DrawableRes int photoId) {
        setImage(new ImageState(0, photoId, null, null));
    }

    public final void setImageIdWithFallback(long imageId, CropCircleTransformation imageTransformation, @DrawableRes int resource) {
        // Example: id 0 with a fallback resource shows the resource. Id 42 takes the id path
        // whatever the fallback. Id 0 with no fallback gives a state that matches no branch in
        // setImage, leaving the view empty.
        if (imageId == 0 && resource != 0) {
            setImage(new ImageState(0, resource, null, imageTransformation));
        } else {
            setImage(new ImageState(imageId, 0, null, imageTransformation));
        }
    }

    private void setImage(final ImageState imageState) {
        // Setting an equal state again returns early, so repeated binds do not flicker or refetch.
        if (imageState.equals(currentImage)) {
            return;
        }
        currentImage = imageState;

        setImageDrawable(null);
        boundImage = null;

        if (loadDisposable != null) {
            DisposableHelper.dispose(loadDisposable);
            loadDisposable = null;
        }

        if (currentImage.file != null) {
            // Drops any pre-draw listener left by an earlier id request, so no stale callback
            // stays registered.
            getViewTreeObserver().removeOnPreDrawListener(this);

            ImageState requestImage = currentImage;
            boundImage = requestImage;

            Picasso imageLoader = Picasso.get();
            File file = requestImage.file;
            RequestCreator request = imageLoader.load(file == null ? null : Uri.fromFile(file));

            Transformation transformation = requestImage.transformation;
            if (transformation != null) {
                request.transform(transformation);
            }

            request.into(this, null);

        } else if (imageState.imageId != 0) {
            // With no size yet, the load waits for the next pre-draw. loadImageIfReady may still
            // stop early if no repository has arrived, and in that case onEvent retries.
            final boolean isDimensionsNotZero = getWidth() != 0 && getHeight() != 0;
            if (isDimensionsNotZero) {
                loadImageIfReady();
            } else {
                getViewTreeObserver().addOnPreDrawListener(this);
            }
        } else if (imageState.resId != 0) {
            getViewTreeObserver().removeOnPreDrawListener(this);
            boundImage = currentImage;
            setImageResource(boundImage.resId);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Sticky registration delivers the latest RepositoryError right away if one has been
        // posted, which can start a pending id load.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Mirrors onAttachedToWindow; registration and removal must stay paired.
        getViewTreeObserver().removeOnPreDrawListener(this);
        EventBus.getDefault().unregister(this);

        if (loadDisposable != null) {
            DisposableHelper.dispose(loadDisposable);
            loadDisposable = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(RepositoryError model) {
        eventData = model.repository;
        loadImageIfReady();
    }

    @Override
    public final boolean onPreDraw() {
        final ViewTreeObserver observer = getViewTreeObserver();
        // On a dead observer the listener is left in place and drawing continues.
        if (!observer.isAlive()) {
            return true;
        }

        // One-shot: the listener is removed before loading so later frames do not retrigger it,
        // and returning true lets the frame draw.
        observer.removeOnPreDrawListener(this);
        loadImageIfReady();
        return true;
    }

    public final void loadImageIfReady() {
        boolean dimensionsNotZero = getWidth() != 0 && getHeight() != 0;
        if (dimensionsNotZero && eventData != null && currentImage != null
                && currentImage.imageId != 0 && !currentImage.equals(boundImage)) {
            // Marked as bound before the fetch starts, so later calls from onEvent or onPreDraw
            // see it as done and do not start a second request.
            boundImage = currentImage;
            // The requested size is derived from the current width through ImageSize.
            io.reactivex.Single single = eventData.fetchCoverImage(boundImage.imageId, ImageSize.adjustImageSizeToWidth(getWidth()))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            // The fetched file comes back through setImageFile with the requested transformation,
            // which replaces the id state with a file state. On error the failure is only reported
            // and the view stays empty.
            final CropCircleTransformation requestTransformation = (CropCircleTransformation) boundImage.transformation;
            // The cast holds because ImageState is only ever built with a CropCircleTransformation
            // or null.
            ConsumerSingleObserver<File> observer = new ConsumerSingleObserver<>(returnFile -> setImageFile(returnFile, requestTransformation),
                    throwable -> ErrorReporter.report(throwable));
            single.subscribe(observer);
            loadDisposable = observer;
        }
    }

    public final class ImageState {
        public final long imageId;
        public final int resId;
        public final File file;
        public final Transformation transformation;

        public ImageState(long imageId, int resId, File file, CropCircleTransformation transformation) {
            this.imageId = imageId;
            this.resId = resId;
            this.file = file;
            this.transformation = transformation;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ImageState that = (ImageState) o;
            // Transformations count as equal when both are null, when they are equal objects or
            // when they share a Picasso key, so two separately built crop-circle transformations
            // do not force a reload.
            return imageId == that.imageId &&
                    resId == that.resId &&
                    Objects.equals(file, that.file) &&
                    (Objects.equals(transformation, that.transformation) || compareTransformation(transformation, that.transformation));
        }

        // transformations are equal when their keys match
        private boolean compareTransformation(Transformation currentTransformation,
                                              Transformation newTransformation) {
            // Null on only one side counts as unequal; the case where both are null is already
            // handled by Objects.equals in equals.
            return currentTransformation != null && newTransformation != null
                    && currentTransformation.key().equals(newTransformation.key());
        }

        @Override
        public final int hashCode() {
            return Objects.hash(imageId, transformation);
        }
    }
}
