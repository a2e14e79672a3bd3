package app.avatar;

import android.net.Uri;

import io.reactivex.functions.Function;

// Turns the user id into a task that copies the avatar image before emitting it.
public final class AvatarUploadMapper implements Function {
	public final Uri SRC;
	public final AvatarUploader mUploader;

	public AvatarUploadMapper(final AvatarUploader uploader, final Uri uri) {
		mUploader = uploader;
		SRC = uri;
	}

	@Override
	public final Object apply(final Object input) {
		final AvatarUploader uploader = mUploader;
		final Uri uri = SRC;
		// The input must be a non-null Long, because unboxing null throws NullPointerException.
		final long longValue = (long) ((Long) input);
		// The uploader and uri are captured at construction, so each emitted id reuses the same
		// source image.
		final AvatarCopyTask avatarCopyTask = new AvatarCopyTask(uploader, uri, longValue);
		return io.reactivex.Single.create(avatarCopyTask);
	}
}
