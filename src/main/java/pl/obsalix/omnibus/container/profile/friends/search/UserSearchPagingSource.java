/*
 * Loads one page of users who match a fixed search text. Whitespace is stripped from the text, and
 * the API is asked for that page and page size. The response is unwrapped, flattened into users,
 * passed through three filters and collected into a list. PageTransform then turns that list into
 * the page result.
 */
package pl.obsalix.omnibus.container.profile.friends.search;

import app.callbacks.ResponseUnwrapper;

import checks.ResultCheck;

import converters.ResponseConverter;

import app.content.AppRepository;

import io.reactivex.Single;

import handlers.SearchHandler;

import app.paging.PagedDataSource;

import pl.obsalix.omnibus.container.flashcard.ApiResultMapper;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.AUser;

import predicates.PageFilter;

import app.model.response.Page;

import io.reactivex.Observable;
import io.reactivex.Single;

import app.text.StringUtils;

import transforms.PageTransform;

public final class UserSearchPagingSource extends PagedDataSource<AUser> {
    public final ProfileFriendsSearchFragment fragment;
    public final String query;

    public UserSearchPagingSource(ProfileFriendsSearchFragment fragment, String searchTerm) {
        super(false);
        this.fragment = fragment;
        this.query = searchTerm;
    }

    @Override
    public final Single<ApiResponse<Page<AUser>>> fetchPage(int page, int pageSize) {
        // The repository is read from the fragment on each fetch, so onBusData must have set it
        // before the first page loads.
        AppRepository repository = fragment.repository;
        String searchQuery = StringUtils.removeWhitespace(query);
        Single response = ApiException.toSingle(repository.api.apiService.getUsersMatching(searchQuery, page, pageSize));
        ApiResultMapper resultMapper = new ApiResultMapper(10);
        Single unwrapped = response.map(resultMapper);
        ResponseConverter converter = new ResponseConverter(6);
        Single converted = unwrapped.map(converter);
        ResponseUnwrapper unwrapper = new ResponseUnwrapper(6);
        // The filters run in order on each user, and a user dropped by any of them is left out of
        // the page. A page can therefore hold fewer than pageSize users.
        Single users = converted.flattenAsObservable(unwrapper).filter(new ResultCheck(5)).filter(new PageFilter(this, 10))
                .filter(new SearchHandler(this, 7)).toList();
        PageTransform transform = new PageTransform(3);
        return users.flatMap(transform);
    }
}
