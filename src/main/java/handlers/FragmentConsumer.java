package handlers;

import io.reactivex.functions.Consumer;

import pl.obsalix.omnibus.container.common.avatar.AvatarUploadFragment;

/**
 * Kind 1: the avatar upload has finished; the screen shows the new avatar.
 */
public final class FragmentConsumer implements Consumer {
    public final Object target;
    public final int kind;

    public FragmentConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        ((AvatarUploadFragment) target).refreshUi();
    }
}
