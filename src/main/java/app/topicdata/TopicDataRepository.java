/*
 * Connects the tag endpoints to EntityRepository, with Tag as the stored ObjectBox entity and Tag2
 * as the server form. Each override is a hook the base class uses for one step: the id property,
 * fetching one item, fetching changes, a header-only full request, and conversion.
 */
package app.topicdata;

import app.repository.EntityRepository;
import app.tags.TagFactory;

import content.Tag2;

import io.objectbox.BoxStore;
import io.objectbox.Property;

import io.reactivex.Single;

import java.util.List;

import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.OpracowaniaApi;
import pl.obsalix.omnibus.model.dao.tag.Tag;
import pl.obsalix.omnibus.model.dao.tag.TagInfo;

import retrofit2.Response;

/**
 * Stores the tags that describe topics, built from the server's tag list.
 */
public final class TopicDataRepository extends EntityRepository<Tag, Tag2> {

    public TopicDataRepository(BoxStore store, TagFactory tagFactory, OpracowaniaApi api) {
        super(Tag.class, store, TagFactory.forClass(TopicDataRepository.class), tagFactory, api);
    }

    @Override
    public Property<Tag> idProperty() {
        return TagInfo.id;
    }

    @Override
    public Single<Response<ApiResponse<Tag2>>> requestItem(long id) {
        return api.apiService.getTag(id);
    }

    @Override
    public Single<Response<ApiResponse<List<Tag2>>>> requestItems(long since) {
        return api.apiService.getTags(since);
    }

    /**
     * The response type is Void, so callers can read only the status and headers, never a body.
     */
    @Override
    public Single<Response<Void>> requestAll() {
        return api.apiService.getTagsHeaders();
    }

    /**
     * Single.just takes a Tag that is already built, so the conversion runs when this method is
     * called, not on subscription.
     */
    @Override
    public Single<Tag> loadByKey(Tag2 tag) {
        return Single.just(new Tag(tag));
    }
}
