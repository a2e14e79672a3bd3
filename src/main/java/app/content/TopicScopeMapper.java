/*
 * The variant field selects one of two RxJava mappings. Variant 0 takes an Optional school topic
 * and returns a Completable that runs three diamond DAO tasks in order. Any other variant starts a
 * BadgeSyncable's sync with the API on the io scheduler.
 */
package app.content;

import app.diamonds.DiamondCountRepository;

import pl.obsalix.omnibus.model.dao.school.scope.SchoolScope;
import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopic;

import brataren.SessionManager;

import sync.BadgeSyncable;

import app.common.Optional;

public final class TopicScopeMapper implements io.reactivex.functions.Function {

    public final int variant;
    public final AppRepository owner;
    public final long timestamp;

    public TopicScopeMapper(AppRepository owner, long timestamp, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final Object apply(Object schoolTopicOptional) {
        switch (this.variant) {
            case 0: {
                AppRepository that = owner;
                long synchronous = timestamp;
                SchoolTopic topic = (SchoolTopic) ((Optional) schoolTopicOptional).value;
                // An empty Optional completes at once, so no diamond work runs.
                if (topic != null) {
                    SchoolScope schoolScope = topic.getSchoolScope().getTarget();
                    // Kind 3 keys on the topic id, kind 2 on the scope id and kind 1 on the
                    // subject id, each paired with timestamp. andThen starts each task after the
                    // one before completes, and a topic without a scope uses 0 as the subject id.
                    return io.reactivex.Completable.defer(new pb.g_2(that.diamondDao,
                                    new DiamondCountRepository.QueryParams(3, synchronous, topic.getId())))
                               .andThen(io.reactivex.Completable.defer(new pb.g_2(that.diamondDao,
                                    new DiamondCountRepository.QueryParams(2, synchronous, topic.getSchoolScopeId()))))
                               .andThen(io.reactivex.Completable.defer(new pb.g_2(that.diamondDao,
                                    new DiamondCountRepository.QueryParams(1,
                                                            synchronous,
                                                            schoolScope != null ? schoolScope.getSchoolSubject().getTargetId() : 0L))));
                }
                return io.reactivex.Completable.complete();
            }
            default: {
                AppRepository that = owner;
                long synchronous = timestamp;
                return ((BadgeSyncable) schoolTopicOptional).sync(that.api.apiService, SessionManager.instance.getMyUserId(), synchronous)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io());
            }
        }
    }
}
