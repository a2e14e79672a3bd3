/*
 * Serves as a Function whose kind picks one of two mappings, each using the two values fixed at
 * construction. Kind 0 returns a copy of a MessageState in which the VersionState under a rate
 * limit's key is replaced by its successor. Every other kind builds a Friend from a user, the
 * emitted relation and any stored Friend.
 */
package app.callbacks;

import com.google.firebase.inappmessaging.model.RateLimit;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import pl.obsalix.omnibus.model.api.pojo.AUser;
import pl.obsalix.omnibus.model.dao.friend.Friend;

import friends.dao.FriendDao;

import app.common.Optional;

//------------------------------------------------------------------------------
// Bumps the version stored under a source key, or builds a friend entry
//------------------------------------------------------------------------------

public final class ResultMapper2 implements Function {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object apply(Object object) {
        switch (kind) {
            case 0:
                MessageState state = (MessageState) first;
                RateLimit source = (RateLimit) second;
                // The emitted value is the current VersionState for this key, and the new one is
                // derived from it.
                VersionState prev = (VersionState) object;
                VersionState.Builder version = VersionState.toBuilder(prev);
                version.l();
                VersionState.clearSnapshot(version.b);
                // The version goes up by one and the snapshot is cleared. For example, version 4
                // becomes 5 with no snapshot.
                long version_ = prev.getVersion() + 1L;
                version.l();
                VersionState.setVersion(version.b, version_);
                VersionState newVersion = version.build();
                MessageState.Builder builder = MessageState.toBuilder(state);
                String key = source.limiterKey();
                // rejects a null key
                key.getClass();
                builder.l();
                // The new version replaces any entry already stored under this key. The returned
                // state is a copy, and the original passed in as first is left as it was.
                MessageState.getMutableStates(builder.b).put(key, newVersion);
                return builder.build();
            default:
                FriendDao dao = (FriendDao) first;
                AUser user = (AUser) second;
                Optional rel = (Optional) object;
                // Looks up any stored Friend with this user's id and passes it to the new Friend
                // along with the user and the relation.
                Friend old = (Friend) dao.findOne(new FriendDao.QueryParams(user.getId()));
                return Single.just(new Friend(user, rel, old));
        }
    }

    public ResultMapper2(int n, Object t, Object u) {
        kind = n;
        first = t;
        second = u;
    }
}
