package account;

import pl.obsalix.omnibus.container.common.avatar.AvatarUploadFragment;

import avatar.AvatarChangeFragment;

/**
 * An account form with an avatar (the registration details): it can be locked while its request
 * runs and unlocked when it fails.
 */
public abstract class AccountFormFragment extends AvatarUploadFragment implements AvatarChangeFragment {
    public static final int INIT_FLAG = 0;

    public abstract void setFormEnabled(boolean enabled);
}
