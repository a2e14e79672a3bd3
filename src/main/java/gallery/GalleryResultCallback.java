/*
 * Sends a picture picked from the gallery to the avatar cropper, ignores cancelled or empty
 * results and reports any crop failure.
 */
package gallery;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import errors.ErrorReporter;

import pl.obsalix.omnibus.container.common.avatar.AvatarUploadFragment;

/**
 * A picture picked in the gallery goes to the cropper.
 */
public final class GalleryResultCallback implements ActivityResultCallback<ActivityResult> {
    public final AvatarUploadFragment fragment;

    public GalleryResultCallback(AvatarUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Cancelled picks and results without an intent end here without a message.
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        Uri uri = result.getData().getData();
        if (uri == null) {
            return;
        }
        try {
            fragment.startCrop(uri);
        } catch (Exception e) {
            // On any exception from startCrop, discardTempFiles runs first, then the error is
            // shown in the fragment's context.
            fragment.discardTempFiles();
            ErrorReporter.show(fragment.requireContext(), e);
        }
    }
}
