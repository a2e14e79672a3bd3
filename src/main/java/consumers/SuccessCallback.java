package consumers;

import android.util.Pair;

import io.reactivex.functions.Consumer;

import pl.obsalix.omnibus.container.profile.friends.ProfileFriendsNestedFragment;

import result.Outcome;

/**
 * Kind 10: friends and invitations have loaded (paired as invitations, friends); the friends
 * screen shows them.
 */
public final class SuccessCallback implements Consumer {
    public final Object target;
    public final int kind;

    public SuccessCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        Pair pair = (Pair) value;
        ((ProfileFriendsNestedFragment) target).showFriends((Outcome) pair.second, (Outcome) pair.first);
    }
}
