package avatar;

/**
 * A screen whose form lets the user change the avatar; the avatar is uploaded through
 * AvatarUploadFragment once the account data is back.
 */
public interface AvatarChangeFragment {
}
