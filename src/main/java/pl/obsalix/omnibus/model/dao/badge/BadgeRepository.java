/*
 * Repository for Badge entities that builds Badge objects from API badge data. loadByKey turns a
 * Badge2 into a Badge once the subject, topic and class it refers to have been looked up through
 * their own repositories. The request methods only return the matching API calls: one badge by id,
 * a batch by hash, or a listing call whose response has no body.
 */
package pl.obsalix.omnibus.model.dao.badge;

import school.classes.SchoolClassRepository;

import app.content2.Badge2;

import io.reactivex.Single;

import io.objectbox.BoxStore;

import java.util.List;

import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.OpracowaniaApi;

import app.repository.EntityRepository;

import retrofit2.Response;

import app.school.repository.SchoolSubjectRepository;

import app.tags.TagFactory;

import app.school.topic.SchoolTopicRepository;

import io.objectbox.Property;

import app.common.Optional;

public final class BadgeRepository extends EntityRepository {

    public final SchoolSubjectRepository subjectFetcher;
    public final SchoolTopicRepository topicFetcher;
    public final SchoolClassRepository classFetcher;

    public BadgeRepository(BoxStore db, TagFactory tags, SchoolTopicRepository topicDao, SchoolSubjectRepository subjectDao, SchoolClassRepository classDao, OpracowaniaApi api) {
        super(Badge.class, db, TagFactory.forClass(BadgeRepository.class), tags, api);
        this.subjectFetcher = subjectDao;
        this.topicFetcher = topicDao;
        this.classFetcher = classDao;
    }

    @Override
    public final Single loadByKey(Object key) {
        // The key must be a Badge2, or the cast throws ClassCastException. Its subject, topic and
        // class ids drive the three cached lookups. Single.zip emits only after all three succeed
        // and fails as soon as any one of them fails, so no Badge is built then.
        Badge2 item = (Badge2) key;
        // Loads the badge's subject, topic and class, then builds the badge from all three.
        return Single.zip(subjectFetcher.getEntityCached(item.getSubjectId()),
                topicFetcher.getEntityCached(item.getTopicId()),
                classFetcher.getEntityCached(item.getClassId()),
                (subject, topic, schoolClass) -> new Badge(item, (Optional) subject, (Optional) topic, (Optional) schoolClass));
    }

    @Override
    public final Single<Response<ApiResponse<Badge2>>> requestItem(long id) {
        return api.apiService.getBadge(id);
    }

    @Override
    public final Single<Response<ApiResponse<List<Badge2>>>> requestItems(long hash) {
        return api.apiService.getBadges(hash);
    }

    @Override
    public final Single<Response<Void>> requestAll() {
        return api.apiService.getBadgesHeaders();
    }

    @Override
    public final Property<Badge> idProperty() {
        // Gives the shared repository code the Badge id property from BadgeEntityInfo.
        return BadgeEntityInfo.idProperty;
    }

}
