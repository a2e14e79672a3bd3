/*
 * Keeps a ranking row when it belongs to the signed-in user or to someone stored in the friend
 * DAO.
 */
package filters;

import app.olympiad.model.OlympiadRankingItem;

import brataren.SessionManager;

import friends.dao.FriendDao;

import pl.obsalix.omnibus.container.olympiad.tournament.ranking.OlympiadRankingView;

/**
 * Keeps the ranking rows of the user's friends and of the user.
 */
public final class FriendsFilter implements io.reactivex.functions.Predicate<OlympiadRankingItem> {
    public final OlympiadRankingView view;

    public FriendsFilter(OlympiadRankingView view) {
        this.view = view;
    }

    @Override
    public boolean test(OlympiadRankingItem item) {
        long userId = item.getUserId();
        // The user's own row passes without a DAO lookup.
        if (userId == SessionManager.instance.getMyUserId()) {
            return true;
        }
        FriendDao friendDao = view.service.friendDao;
        // A non-null match for this user id means a stored friend.
        return friendDao.findOne(new FriendDao.QueryParams(userId)) != null;
    }
}
