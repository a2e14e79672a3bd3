/*
 * Adapts the Author entity to the generic EntityRepository: the superclass gets the entity class,
 * the box store, a tag and the API, and these overrides supply the id property plus three network
 * requests (one author by id, an author list keyed by an id, and the headers of all authors).
 */
package author;

import app.repository.EntityRepository;
import app.content2.Author2;

import io.reactivex.Single;

import io.objectbox.BoxStore;

import java.util.List;

import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.OpracowaniaApi;
import pl.obsalix.omnibus.model.dao.author.Author;
import pl.obsalix.omnibus.model.dao.author.AuthorEntityInfo;

import retrofit2.Response;

import io.objectbox.Property;

import app.tags.TagFactory;

public final class AuthorRepository extends EntityRepository {

    public AuthorRepository(BoxStore boxStore, TagFactory tagFactory, OpracowaniaApi api) {
        // The tag comes from this class through the static TagFactory.forClass; the injected
        // TagFactory is passed to the superclass separately.
        super(Author.class, boxStore, TagFactory.forClass(AuthorRepository.class), tagFactory, api);
    }

    @Override
    public final Property<Author> idProperty() {
        return AuthorEntityInfo.idProperty;
    }

    @Override
    public final Single loadByKey(Object item) {
        // Throws ClassCastException if the item is not an Author2; otherwise it is only wrapped in
        // a new Author, with no storage lookup.
        Author2 author = (Author2) item;
        return Single.just(new Author(author));
    }

    @Override
    public final Single<Response<ApiResponse<Author2>>> requestItem(long id) {
        return api.apiService.getAuthor(id);
    }

    @Override
    public final Single<Response<ApiResponse<List<Author2>>>> requestItems(long id) {
        return api.apiService.getAuthors(id);
    }

    @Override
    public final Single<Response<Void>> requestAll() {
        return api.apiService.getAuthorsHeaders();
    }
}
