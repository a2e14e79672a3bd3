/*
 * Runs one of two reactive callbacks, picked by kind, on the target given at construction. Kind 0
 * treats target as an AvatarUploader and the value as an image id; any other kind treats target as
 * an AvatarUploadFragment and the value as a Throwable to show.
 */
package lambdas;

import app.avatar.AvatarUploader;

import brataren.SessionManager;

import errors.ErrorReporter;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import pl.obsalix.omnibus.container.common.avatar.AvatarUploadFragment;
import pl.obsalix.omnibus.model.api.ApiException;

/**
 * Consumers chosen by kind: 0 makes the uploaded image (its id) the user's avatar on the server,
 * 2 shows an avatar upload error.
 */
public final class SwitchConsumer implements Consumer {
    public final Object target;
    public final int kind;

    public SwitchConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: {
                AvatarUploader uploader = (AvatarUploader) target;
                // A null userId on the uploader falls back to the signed-in user, so the avatar is
                // set on the current account.
                long userId = uploader.userId != null ? uploader.userId : SessionManager.instance.getMyUserId();
                HashMap<String, String> headers = new HashMap<>();
                if (uploader.accessToken != null) {
                    headers.put("X-Access-Token", uploader.accessToken);
                }
                // blockingGet waits for the server answer on the calling thread and rethrows its
                // failure out of accept.
                ApiException.toSingle(uploader.service.api.apiService.setUserAvatar(userId, (Long) value, headers)).blockingGet();
                return;
            }
            default: {
                AvatarUploadFragment fragment = (AvatarUploadFragment) target;
                ErrorReporter.show(fragment.requireContext(), (Throwable) value);
            }
        }
    }
}
