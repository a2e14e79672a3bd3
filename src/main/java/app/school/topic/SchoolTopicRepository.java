/*
 * Supplies EntityRepository with the id property and API calls for school topics, and turns each
 * fetched Topic2 into a stored SchoolTopic. Building a topic needs two lookups first: its classes
 * by id through the class repository and its scope through the scope repository's cached read.
 * Both run as Singles and are zipped, so the topic is made only once both have produced a value.
 */
package app.school.topic;

import app.common.Optional;
import app.repository.EntityRepository;
import app.school.SchoolScopeRepository;
import app.tags.TagFactory;
import app.topicdata.TopicDataRepository;

import content.Topic2;

import io.objectbox.BoxStore;
import io.objectbox.Property;

import io.reactivex.Single;

import java.util.List;

import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.OpracowaniaApi;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.scope.SchoolScope;
import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopic;
import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopicInfo;

import retrofit2.Response;

import school.classes.SchoolClassRepository;

/**
 * Stores school topics; each topic is linked to its scope and its classes, which are read through
 * the two repositories it receives.
 */
public final class SchoolTopicRepository extends EntityRepository<SchoolTopic, Topic2> {

    public final SchoolScopeRepository scopeStore;
    public final SchoolClassRepository classStore;
    public final TopicDataRepository topicDataStore;

    public SchoolTopicRepository(BoxStore store,
                                 TagFactory tagFactory,
                                 SchoolScopeRepository scopeStore,
                                 SchoolClassRepository classStore,
                                 TopicDataRepository topicDataStore,
                                 OpracowaniaApi api) {
        // The tag comes from this class's name, so it stays the same between runs and keys this
        // repository's last fetch time in TagFactory.
        super(SchoolTopic.class, store, TagFactory.forClass(SchoolTopicRepository.class), tagFactory, api);
        this.scopeStore = scopeStore;
        this.classStore = classStore;
        this.topicDataStore = topicDataStore;
    }

    @Override
    public Property<SchoolTopic> idProperty() {
        return SchoolTopicInfo.ID_PROPERTY;
    }

    @Override
    public Single<Response<ApiResponse<Topic2>>> requestItem(long id) {
        return api.apiService.getSchoolTopic(id);
    }

    @Override
    public Single<Response<ApiResponse<List<Topic2>>>> requestItems(long since) {
        return api.apiService.getSchoolTopics(since);
    }

    @Override
    public Single<Response<Void>> requestAll() {
        return api.apiService.getSchoolTopicsHeaders();
    }

    @Override
    public Single<SchoolTopic> loadByKey(Topic2 topic) {
        // Takes the topic's whole list of class ids at once and yields the matching classes as one
        // list.
        Single<List<SchoolClass>> classes = classStore.getEntities(topic.getClassIds());
        // The scope arrives wrapped in Optional and goes to the SchoolTopic constructor as is, so
        // a missing scope reaches it as an empty Optional.
        Single<Optional<SchoolScope>> scope = scopeStore.getEntityCached(topic.getScopeId());
        // Single.zip waits for both sources; if either one fails, the zipped Single fails and no
        // topic is built.
        return Single.zip(classes, scope, (schoolClasses, schoolScope) -> {
            SchoolTopic schoolTopic = new SchoolTopic(topic, schoolScope);
            attachEntity(schoolTopic);
            schoolTopic.getSchoolClasses().addAll(schoolClasses);
            return schoolTopic;
        });
    }
}
