/*
 * Reactive mapper that turns a loaded user response into a profile through the given UserManager.
 * Only kind 3 is handled; applying any other kind throws IllegalStateException.
 */
package mapping;

import io.reactivex.functions.Function;

import users.UserManager;

/**
 * Maps a loaded user response; kind 3: the API response to the user's profile.
 */
public final class UserResponseMapper implements Function<Object, Object> {
    public final UserManager userManager;
    public final int kind;

    public UserResponseMapper(UserManager userManager, int kind) {
        this.userManager = userManager;
        this.kind = kind;
    }

    @Override
    public Object apply(Object response) {
        switch (kind) {
            case 3:
                return userManager.toUser(response);
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
