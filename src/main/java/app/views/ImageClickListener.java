package app.views;

import android.view.View;

import pl.obsalix.omnibus.container.common.avatar.AvatarUploadFragment;

/**
 * Kind 12: a tap on the dimmed area around the avatar chooser closes the chooser.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ImageClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AvatarUploadFragment fragment = (AvatarUploadFragment) target;
        if (fragment.progressOverlay != null) {
            fragment.progressOverlay.setVisible(false);
        }
        fragment.showProgress(false);
    }
}
