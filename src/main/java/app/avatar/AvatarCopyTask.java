/*
 * Copies the image behind a content Uri into a new temporary ".jpg" file under the app's files
 * directory, records that file in the offline preferences, and then emits the user id through a
 * Single. The uploader supplies the Context, and SessionManager supplies the preferences.
 * AvatarUploadMapper creates one task for each incoming user id and wraps it with Single.create,
 * so the copy runs when that Single is subscribed.
 */
package app.avatar;

import android.content.Context;
import android.net.Uri;

import errors.ErrorReporter;

import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import brataren.SessionManager;

import pl.obsalix.omnibus.model.preference.OfflinePreferences;

// Copies the picked image into a temporary avatar file, stores it in the offline preferences and emits the user id.
public final class AvatarCopyTask implements SingleOnSubscribe {
	public final Uri SRC;
	public final long userId;
	public final AvatarUploader mUploader;

	public AvatarCopyTask(final AvatarUploader uploader, final Uri uri, final long l) {
		mUploader = uploader;
		SRC = uri;
		userId = l;
	}

	@Override
	public final void subscribe(final io.reactivex.SingleEmitter emitter) throws IOException {
		final AvatarUploader uploader = mUploader;
		final Uri uri = SRC;
		final long userId = this.userId;
		final SessionManager instance = SessionManager.instance;
		final Context context = uploader.context;
		final OfflinePreferences offlinePrefs = instance.offlinePrefs;
		// The resolver can return null instead of throwing, so a null stream is turned into an
		// IOException. Thrown from subscribe, this reaches the Single's subscribers as an error.
		final InputStream openInputStream = context.getContentResolver().openInputStream(uri);
		if (openInputStream == null) {
			final StringBuilder sb = new StringBuilder();
			sb.append("InputStream for uri ");
			sb.append(uri);
			sb.append(" is null");
			throw new IOException(sb.toString());
		}
		final File file = new File(context.getFilesDir(), "");
		if (!file.exists()) {
			file.mkdir();
		}
		// createTempFile gives each call a new, distinct name, so repeated uploads do not
		// overwrite one another's copies.
		final File tempFile = File.createTempFile("avatar", ".jpg", file);
		OutputStream fileOutputStream = null;
		try {
			fileOutputStream = new FileOutputStream(tempFile);
			final byte[] array = new byte[1024];
			while (true) {
				final int read = openInputStream.read(array);
				// read returns -1 at end of stream, and with a 1024-byte buffer it never returns
				// 0, so this stops only when the input is used up.
				if (read <= 0) {
					break;
				}
				fileOutputStream.write(array, 0, read);
			}
			fileOutputStream.close();
			openInputStream.close();
		} catch (Throwable t) {
			try {
				if (fileOutputStream != null) {
					fileOutputStream.close();
				}
				openInputStream.close();
			} catch (IOException e2) {
				ErrorReporter.report(e2);
			}
			// The failure is rethrown after both streams are closed, so the preferences are left
			// unchanged and no user id is emitted.
			throw t;
		}
		try {
			fileOutputStream.close();
			openInputStream.close();
		} catch (IOException e) {
			ErrorReporter.report(e);
		}
		// The file is stored before onSuccess, so anything reacting to the emitted user id already
		// finds the new avatar file in the preferences.
		offlinePrefs.setAvatarFile(tempFile);
		emitter.onSuccess(userId);
	}
}
