package app.content;

import diamonds.DiamondCountDao;

import pl.obsalix.omnibus.model.dao.school.scope.SchoolScope;
import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopic;

import session.UserSession;

import sync.SyncItem;

import utils.OptionalValue;

/**
 * Variant 0 turns an optional topic into diamond-count refreshes. Any other variant executes a
 * SyncItem.
 */
public final class TopicScopeMapper implements io.reactivex.functions.Function {

    public final int variant;
    public final DataRepository owner;
    public final long timestamp;

    public TopicScopeMapper(DataRepository owner, long timestamp, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final Object apply(Object schoolTopicOptional) {
        switch (this.variant) {
            case 0: {
                DataRepository that = owner;
                long synchronous = timestamp;
                SchoolTopic topic = (SchoolTopic) ((OptionalValue) schoolTopicOptional).value;
                // An absent topic yields nd.e_2.a instead of the chain.
                if (topic != null) {
                    SchoolScope schoolScope = (SchoolScope) topic.getSchoolScope().getTarget();
                    // Chained in order: topic (kind 3), its scope (kind 2), then that scope's
                    // class (kind 1). A topic without a scope uses class id 0.
                    return io.reactivex.Completable.defer(new pb.g_2(that.diamondCountDao,
                                    new DiamondCountDao.Key(3, synchronous, topic.getId())))
                               .andThen(io.reactivex.Completable.defer(new pb.g_2(that.diamondCountDao,
                                    new DiamondCountDao.Key(2, synchronous, topic.getSchoolScopeId()))))
                               .andThen(io.reactivex.Completable.defer(new pb.g_2(that.diamondCountDao,
                                    new DiamondCountDao.Key(1,
                                                            synchronous,
                                                            schoolScope != null ? schoolScope.getSchoolClassId() : 0L))));
                }
                return io.reactivex.Completable.complete();
            }
            default: {
                DataRepository that = owner;
                long synchronous = timestamp;
                // The input must be a SyncItem; it runs with the current user id and this
                // timestamp.
                return ((SyncItem) schoolTopicOptional).execute(that.apiClient.service, UserSession.INSTANCE.getUserId(), synchronous)
                        .j(io.reactivex.schedulers.Schedulers.io());
            }
        }
    }
}
