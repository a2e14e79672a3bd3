package userdata;

import io.reactivex.functions.Function;

import pl.obsalix.omnibus.model.api.pojo.UserProfile;

import users.UserManager;

/**
 * Saves a loaded profile in the user manager and passes it on; the optional callback runs after.
 */
public final class UserSaveMapper implements Function<Object, Object> {
    public final UserManager userManager;
    public final Runnable onSaved;

    public UserSaveMapper(UserManager userManager, Runnable onSaved) {
        this.userManager = userManager;
        this.onSaved = onSaved;
    }

    @Override
    public Object apply(Object user) {
        UserProfile saved = userManager.save((UserProfile) user);
        if (onSaved != null) {
            onSaved.run();
        }
        return saved;
    }
}
