package results;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import errors.ErrorReporter;

import pl.obsalix.omnibus.container.common.avatar.AvatarUploadFragment;

/**
 * Kind 3: the photo taken by the camera app (written to the fragment's cameraFile) goes to the
 * cropper; a cancelled capture drops the temporary files.
 */
public final class CameraResultCallback implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int kind;

    public CameraResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        AvatarUploadFragment fragment = (AvatarUploadFragment) target;
        if (result.getResultCode() != Activity.RESULT_OK || fragment.cameraFile == null) {
            fragment.discardTempFiles();
            return;
        }
        try {
            fragment.startCrop(Uri.fromFile(fragment.cameraFile));
        } catch (Exception e) {
            fragment.discardTempFiles();
            ErrorReporter.show(fragment.requireContext(), e);
        }
    }
}
