package app.olympiad.dao;

import app.repository.BaseDao;

import io.objectbox.BoxStore;

import pl.obsalix.omnibus.model.dao.olympiad.ShownResultOlympiad;

/**
 * For each olympiad and user, whether the result screen was already shown.
 */
public final class FriendTrophyDao extends BaseDao<ShownResultOlympiad> {
    public FriendTrophyDao(BoxStore store) {
        super(store, ShownResultOlympiad.class);
    }
}
