package app.badge.progress;

import app.callbacks.DispatchCallback;
import app.callbacks.MultiCallback;
import app.repository.ObservableRepository;

import androidx.lifecycle.v_2;

import ed.b_2;
import ed.y_2;

import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import lombok.AllArgsConstructor;
import lombok.Value;

import nd.i_2;

import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.OpracowaniaApi;
import pl.obsalix.omnibus.model.api.OpracowaniaApiService;
import pl.obsalix.omnibus.model.dao.badge.BadgeRepository;
import pl.obsalix.omnibus.model.dao.badge.progress.BadgeProgress;
import pl.obsalix.omnibus.model.dao.badge.progress.BadgeProgressEntityInfo;

import qd.h_2;

import sd.j_2;
import sd.n_2;

import brataren.SessionManager;

import sync.BadgeSyncable;

/**
 * Local badge progress, keyed by Long and looked up by badge id, which is also synced with the
 * server through BadgeSyncable.
 */
public final class BadgeProgressDao extends ObservableRepository<BadgeProgress, Long, BadgeProgressDao.QueryParams> implements BadgeSyncable {

    public final BadgeRepository badgeProgressDao;
    public final OpracowaniaApi api;

    public BadgeProgressDao(BoxStore boxStore, BadgeRepository badgeProgressDao, OpracowaniaApi api) {
        super(BadgeProgress.class, boxStore, true, false);
        this.badgeProgressDao = badgeProgressDao;
        this.api = api;
    }

    @Override
    public final b_2 syncProgress(OpracowaniaApiService opracowaniaApiService, long userStat, long badgeSeenAt) {
        v_2 action = new v_2(this, 9);
        b_2 completable = new i_2(action);

        if (userStat != 0L) {
            n_2 serverBadges = y_2.j(badgeProgressDao.fetch(null));
            MultiCallback mapper = new MultiCallback(this, 5);
            completable = completable.c(new h_2<>(serverBadges, mapper).ignoreElements());
        }
        return completable;
    }

    @Override
    public final Query<BadgeProgress> buildQuery(QueryParams queryParams) {
        QueryBuilder<BadgeProgress> queryBuilder = newQuery();
        queryBuilder.d(BadgeProgressEntityInfo.badgeId, queryParams.badgeId);
        return queryBuilder.build();
    }

    @Override
    public final y_2 fetchProgress(QueryParams queryParams) {
        // Progress is always requested for the session's current user.
        j_2 request = ApiException.toSingle(api.apiService.getBadgeProgress(SessionManager.instance.getMyUserId(), queryParams.badgeId));
        DispatchCallback mapper = new DispatchCallback(queryParams, 4);
        return new j_2<>(request, mapper);
    }

    /**
     * Two params with the same badgeId are equal and have the same hash.
     */
    @Value
    @AllArgsConstructor
    public static class QueryParams {
        public long badgeId;
    }
}
