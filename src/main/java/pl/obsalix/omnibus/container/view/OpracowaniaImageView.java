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

import jd.c_2;

import mc.f0_2;
import mc.u_2;
import mc.y_2;

import md.j_2;

import eventbus.subscription.EventBus;
import eventbus.subscription.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.pojo.ImageSize;

import reporting.ErrorReporter;

import app.content.AppRepository;
import app.content.RepositoryError;

/**
 * Shows an image from an id, a file or a drawable resource. Loading by id needs a non-zero size
 * and a repository received through a sticky RepositoryError.
 */
public class OpracowaniaImageView extends AppCompatImageView implements ViewTreeObserver.OnPreDrawListener {

    public ImageState boundImage;
    public ImageState currentImage;
    public AppRepository eventData;
    public j_2 loadDisposable;

    public OpracowaniaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageId(long imageId) {
        setImageIdWithFallback(imageId, null, 0);
    }

    /**
     * A null file falls back to the default avatar.
     */
    public final void setImageFile(@Nullable File file, qe.a_2 imageTransformation) {
        if (file == null) {
            setImage(new ImageState(0, R.drawable.avatar_default, null, imageTransformation));
        } else {
            setImage(new ImageState(0, 0, file, imageTransformation));
        }
    }

    public void setImageRes(@DrawableRes int photoId) {
        setImage(new ImageState(0, photoId, null, null));
    }

    public final void setImageIdWithFallback(long imageId, qe.a_2 imageTransformation, @DrawableRes int resource) {
        // The resource is used only when the id is 0 and a fallback is given. An id of 0 without a
        // fallback gives a state that loads nothing.
        if (imageId == 0 && resource != 0) {
            setImage(new ImageState(0, resource, null, imageTransformation));
        } else {
            setImage(new ImageState(imageId, 0, null, imageTransformation));
        }
    }

    /**
     * The file takes precedence, then the id, then the resource. Setting a state equal to the
     * current one does nothing.
     */
    private void setImage(final ImageState imageState) {
        if (imageState.equals(currentImage)) {
            return;
        }
        currentImage = imageState;

        // Drops the old picture, the bound state and the previous load handle before the new state
        // is handled.
        setImageDrawable(null);
        boundImage = null;

        if (loadDisposable != null) {
            c_2.b(loadDisposable);
            loadDisposable = null;
        }

        if (currentImage.file != null) {
            // File images do not need the view size, so any pre-draw wait left from an earlier id
            // is dropped.
            getViewTreeObserver().removeOnPreDrawListener(this);

            ImageState requestImage = currentImage;
            boundImage = requestImage;

            u_2 imageLoader = u_2.d();
            File file = requestImage.file;
            y_2 request = new y_2(imageLoader, file == null ? null : Uri.fromFile(file));

            f0_2 transformation = requestImage.transformation;
            if (transformation != null) {
                request.c(transformation);
            }

            request.b(this, null);

        } else if (imageState.imageId != 0) {
            // Id images need a size to choose the requested width. Before layout, loading waits
            // for the next pre-draw.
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
        // Sticky registration delivers the last posted RepositoryError at once, so eventData can
        // be set right on attach.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnPreDrawListener(this);
        EventBus.getDefault().unregister(this);

        if (loadDisposable != null) {
            c_2.b(loadDisposable);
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
        // A dead observer cannot take removals, and returning true lets the frame draw anyway.
        if (!observer.isAlive()) {
            return true;
        }

        // One-shot listener, removed before loading so it does not fire every frame.
        observer.removeOnPreDrawListener(this);
        loadImageIfReady();
        return true;
    }

    public final void loadImageIfReady() {
        boolean dimensionsNotZero = getWidth() != 0 && getHeight() != 0;
        // boundImage is set before the request, so repeated calls for the same state do not start
        // a second load.
        if (dimensionsNotZero && eventData != null && currentImage != null
                && currentImage.imageId != 0 && !currentImage.equals(boundImage)) {
            boundImage = currentImage;
            ed.y_2 single = eventData.fetchCoverImage(boundImage.imageId, ImageSize.adjustImageSizeToWidth(getWidth()))
                    .p(be.a_2.b)
                    .k(fd.a_2.a());
            // The fetched file comes back through setImageFile with no transformation, which
            // replaces the id state with a file state. On error the failure is only reported and
            // the view stays empty.
            j_2<File> observer = new j_2<>(returnFile -> setImageFile(returnFile, null),
                    throwable -> ErrorReporter.report(throwable));
            single.c(observer);
            loadDisposable = observer;
        }
    }

    public final class ImageState {
        public final long imageId;
        public final int resId;
        public final File file;
        public final f0_2 transformation;

        public ImageState(long imageId, int resId, File file, qe.a_2 transformation) {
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
            return imageId == that.imageId &&
                    resId == that.resId &&
                    Objects.equals(file, that.file) &&
                    (Objects.equals(transformation, that.transformation) || compareTransformation(transformation, that.transformation));
        }

        // transformations are equal when their keys match
        private boolean compareTransformation(f0_2 currentTransformation,
                                              f0_2 newTransformation) {
            return currentTransformation.b().equals(newTransformation.b());
        }

        @Override
        public final int hashCode() {
            return Objects.hash(imageId, transformation);
        }
    }
}
