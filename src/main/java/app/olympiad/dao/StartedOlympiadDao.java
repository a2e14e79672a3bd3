package app.olympiad.dao;

import app.repository.BaseDao;

import io.objectbox.BoxStore;

import pl.obsalix.omnibus.model.dao.olympiad.StartedOlympiad;

/**
 * The olympiads each user has started on this device.
 */
public final class StartedOlympiadDao extends BaseDao<StartedOlympiad> {
    public StartedOlympiadDao(BoxStore store) {
        super(store, StartedOlympiad.class);
    }
}
