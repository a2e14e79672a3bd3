/*
 * Keeps BadgeProgress rows in an ObjectBox store and fetches one badge's progress from the remote
 * API, under a repository base keyed by QueryParams holding a badge id. buildQuery filters local
 * rows by that id. fetch asks the API for the current user's progress on the same badge and passes
 * the response through a mapper built with the params. sync first runs a runnable action and then,
 * when userStat is nonzero, maps every badge that BadgeRepository returns and waits for that
 * mapped stream to finish.
 */
package app.badge.progress;

import app.callbacks.DispatchCallback;
import app.callbacks.MultiCallback;
import app.repository.ObservableRepository;

import androidx.lifecycle.v_2;

import io.reactivex.Completable;
import io.reactivex.Single;

import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import lombok.AllArgsConstructor;
import lombok.Value;

import io.reactivex.Completable;

import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.OpracowaniaApi;
import pl.obsalix.omnibus.model.api.OpracowaniaApiService;
import pl.obsalix.omnibus.model.dao.badge.BadgeRepository;
import pl.obsalix.omnibus.model.dao.badge.progress.BadgeProgress;
import pl.obsalix.omnibus.model.dao.badge.progress.BadgeProgressEntityInfo;

import io.reactivex.Observable;

import io.reactivex.Single;
import io.reactivex.Single;

import brataren.SessionManager;

import sync.BadgeSyncable;

public final class BadgeProgressDao extends ObservableRepository<BadgeProgress, BadgeProgressDao.QueryParams> implements BadgeSyncable {

    public final BadgeRepository badgeProgressDao;
    public final OpracowaniaApi api;

    public BadgeProgressDao(BoxStore boxStore, BadgeRepository badgeProgressDao, OpracowaniaApi api) {
        super(BadgeProgress.class, boxStore, true, false);
        this.badgeProgressDao = badgeProgressDao;
        this.api = api;
    }

    @Override
    public final Completable sync(OpracowaniaApiService opracowaniaApiService, long userStat, long badgeSeenAt) {
        v_2 action = new v_2(this, 9);
        Completable completable = Completable.fromRunnable(action);

        if (userStat != 0L) {
            // findAll(null) runs as soon as sync is called, not when the Completable is
            // subscribed, because Single.just takes an already computed value; the badge list is
            // fixed at this point.
            Single serverBadges = Single.just(badgeProgressDao.findAll(null));
            MultiCallback mapper = new MultiCallback(this, 5);
            // andThen starts the badge stream only after the first action completes, and
            // ignoreElements drops the mapped items so that only completion or an error reaches
            // the caller.
            completable = completable.andThen(serverBadges.flatMapObservable(mapper).ignoreElements());
        }
        return completable;
    }

    @Override
    public final Query<BadgeProgress> buildQuery(QueryParams queryParams) {
        QueryBuilder<BadgeProgress> queryBuilder = newQuery();
        queryBuilder.equal(BadgeProgressEntityInfo.ID_PROPERTY, queryParams.badgeId);
        return queryBuilder.build();
    }

    @Override
    public final Single fetch(QueryParams queryParams) {
        // The request pairs the user id read from the SessionManager singleton at call time with
        // the same badgeId that buildQuery filters on.
        Single request = ApiException.toSingle(api.apiService.getBadgeProgress(SessionManager.instance.getMyUserId(), queryParams.badgeId));
        DispatchCallback mapper = new DispatchCallback(queryParams, 4);
        return request.flatMap(mapper);
    }

    @Value
    @AllArgsConstructor
    public static class QueryParams {
        public long badgeId;
    }
}
