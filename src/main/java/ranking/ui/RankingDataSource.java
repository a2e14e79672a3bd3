/*
 * Pages olympiad ranking entries from the API in one of two modes fixed at construction. In the
 * normal mode each page is requested with the given offset and page size. In friends-only mode one
 * request asks for Integer.MAX_VALUE entries from the offset and keeps only the items
 * FriendsFilter accepts. In both branches the mapped items are collected into a list and passed to
 * a view-bound mapper that yields the page response.
 */
package ranking.ui;

import app.callbacks.ResultHandler;
import app.callbacks.ResultMapper;
import app.callbacks.ValueMapper;

import app.content.AppRepository;

import filters.FriendsFilter;

import io.reactivex.Observable;

import app.olympiad.model.OlympiadRankingItem;

import app.paging.PagedDataSource;

import pl.obsalix.omnibus.container.flashcard.ApiResultMapper;
import pl.obsalix.omnibus.container.olympiad.tournament.ranking.OlympiadRankingView;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.ApiResponse;

import io.reactivex.Single;

import app.model.response.Page;

import io.reactivex.Single;

public final class RankingDataSource extends PagedDataSource<OlympiadRankingItem> {
    public final OlympiadRankingView view;
    public final boolean isFriendsOnly;

    public RankingDataSource(OlympiadRankingView view, boolean isFriendsOnly) {
        super(false);
        this.view = view;
        this.isFriendsOnly = isFriendsOnly;
    }

    @Override
    public final Single<ApiResponse<Page<OlympiadRankingItem>>> fetchPage(int offset, int pageSize) {
        if (isFriendsOnly) {
            OlympiadRankingView fragment = this.view;
            AppRepository appRepository = fragment.service;
            long olympiadId = fragment.olympiadId;
            // friends are filtered locally, so the whole ranking is requested at once
            Single response = ApiException.toSingle(
                    appRepository.api.apiService.getOlympiadRanking(olympiadId, offset, Integer.MAX_VALUE));
            ApiResultMapper mapper = new ApiResultMapper(7);
            // toList waits for the whole stream, so this page is emitted only after every returned
            // item has been tested by the filter built on the view.
            Single items = response.flatMapObservable(mapper).filter(new FriendsFilter(fragment)).toList();
            ValueMapper valueMapper = new ValueMapper(fragment, 1);
            return items.flatMap(valueMapper);
        } else {
            OlympiadRankingView fragment = this.view;
            AppRepository appRepository = fragment.service;
            long olympiadId = fragment.olympiadId;
            Single response = ApiException.toSingle(
                    appRepository.api.apiService.getOlympiadRanking(olympiadId, offset, pageSize));
            ResultMapper mapper = new ResultMapper(5);
            // Unlike the friends branch, no filter runs, so every mapped item of the page is kept.
            Single items = response.flatMapObservable(mapper).toList();
            ResultHandler resultHandler = new ResultHandler(fragment, 1);
            return items.flatMap(resultHandler);
        }
    }
}
