/*
 * Holds five unrelated RxJava mapping steps behind one Function; id chooses the step, and the
 * types of the two captured objects depend on it. Case 0 appends a record to a list and persists
 * it. Case 1 resolves a rate-limit state, case 2 deletes a friend locally after an API response,
 * and case 3 recovers from one error code. Any other id maps an API response through
 * ResponseMapper. The captured objects and the input are cast on every call, so they must match
 * the id or a ClassCastException is thrown.
 */
package app.callbacks;

import io.objectbox.query.QueryBuilder;

import campaigndata.CampaignRecord;
import campaigndata.CampaignRecordList;
import friends.dao.FriendDao;
import fetchers.ResponseMapper;
import lambdas.StateFilter;
import com.google.firebase.inappmessaging.model.RateLimit;
import loaders.AccountLoader;
import app.callbacks.DataRepository;

import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.dao.friend.Friend;
import pl.obsalix.omnibus.model.dao.friend.FriendEntityInfo;

public final class DispatchFunction implements io.reactivex.functions.Function {

    public final int id;
    public final Object first;
    public final Object second;

    public DispatchFunction(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object value) {
        switch (id) {
            case 0:
                {
                    RecordCache cache = (RecordCache) this.first;
                    CampaignRecord record = (CampaignRecord) this.second;
                    CampaignRecordList records = (CampaignRecordList) value;
                    // Builds a new list from the incoming one with the captured record added; the
                    // write and the cache update both use this updated list.
                    CampaignRecordList.Builder builder = CampaignRecordList.newBuilder(records);
                    builder.l();
                    CampaignRecordList.addRecord(record, builder.b);
                    CampaignRecordList updated = builder.build();
                    LocalStateSource storage = cache.storage;
                    ProtoWriteAction write = new ProtoWriteAction(storage, updated);
                    // The write runs only on subscription, and the cache is updated only after the
                    // write completes, so a failed write leaves the cache unchanged.
                    return io.reactivex.Completable.fromCallable(write).doOnComplete(new CacheUpdateAction(cache, updated));
                }
            case 1:
                {
                    DataRepository tracker = (DataRepository) this.first;
                    RateLimit rule = (RateLimit) this.second;
                    LimitState state = (LimitState) value;
                    // Takes the stored state for the rule's limiter key, or a fresh state if there
                    // is none. If StateFilter rejects it, a fresh state replaces it, so exactly
                    // one state reaches the mapper and is then saved through StateMapper.
                    return io.reactivex.Observable.just(state.getStatesOrDefault(rule.limiterKey(), tracker.buildState())).filter(new StateFilter(tracker, rule)).switchIfEmpty(io.reactivex.Observable.just(tracker.buildState()))
                            .map(new ResultMapper2(0, state, rule)).flatMapCompletable(new StateMapper(tracker, 0));
                }
            case 2:
                {
                    app.content.AppRepository repository = (app.content.AppRepository) this.first;
                    Friend friend = (Friend) this.second;
                    ApiResponse response = (ApiResponse) value;
                    FriendDao friendDao = repository.friendDao;
                    long friendId = friend.id;
                    QueryBuilder builder = friendDao.newQuery();
                    // The local row with the friend's id is deleted before the response is passed
                    // on unchanged, so subscribers see the response only after the row is gone.
                    builder.equal(FriendEntityInfo.idProperty, friendId);
                    builder.build().remove();
                    return io.reactivex.Single.just(response);
                }
            case 3:
                {
                    AccountLoader loader = (AccountLoader) this.first;
                    AccountLoader.Params params = (AccountLoader.Params) this.second;
                    Throwable error = (Throwable) value;
                    // Only an error whose code is 22 is replaced by the wrapped active handbook;
                    // any other error is re-emitted unchanged as a failed Single.
                    return ApiException.getHttpCode(error) == 22 ? handbook.dao.ActiveHandbookDao.wrapActiveHandbook(params.primary(), params.secondary(), null) : io.reactivex.Single.error(error);
                }
            default:
                {
                    ResponseMapper mapper = (ResponseMapper) this.first;
                    ResponseMapper.Params params = (ResponseMapper.Params) this.second;
                    ApiResponse response = (ApiResponse) value;
                    return ResponseMapper.map(params, response);
                }
        }
    }
}
