/*
 * An RxJava predicate that drops the signed-in user from a stream of users by comparing ids.
 */
package predicates;

import brataren.SessionManager;

import io.reactivex.functions.Predicate;

import pl.obsalix.omnibus.model.pojo.User;

/**
 * Kind 10: the user search does not list the signed-in user.
 */
public final class PageFilter implements Predicate {
    public final Object owner;
    public final int kind;

    public PageFilter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object user) {
        // The session's id is read on each test, so the result follows the session at that moment.
        return ((User) user).getId() != SessionManager.instance.getMyUserId();
    }
}
