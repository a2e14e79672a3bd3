package upload;

import android.net.Uri;

import app.avatar.AvatarCopyTask;
import app.avatar.AvatarUploader;

import brataren.SessionManager;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

/**
 * After an avatar image is uploaded, the picked picture is copied into the app's files as the
 * user's avatar.
 */
public final class UploadResultHandler implements Consumer {
    public final AvatarUploader uploader;
    public final Uri uri;

    public UploadResultHandler(AvatarUploader uploader, Uri uri) {
        this.uploader = uploader;
        this.uri = uri;
    }

    @Override
    public final void accept(Object imageId) {
        long userId = uploader.userId != null ? uploader.userId : SessionManager.instance.getMyUserId();
        Single.create(new AvatarCopyTask(uploader, uri, userId)).blockingGet();
    }
}
