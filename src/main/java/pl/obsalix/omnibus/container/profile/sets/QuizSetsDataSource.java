/*
 * Supplies pages of one user's quizzes to the paging layer. fetchPage asks the API for the
 * requested page and size for the user id in the owning fragment's data, wraps the call through
 * ApiException.toSingle, and delays every emitted result by 300 ms.
 */
package pl.obsalix.omnibus.container.profile.sets;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import app.paging.PagedDataSource;

import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.quiz.QuizPreview;

import app.content.AppRepository;

import app.model.response.Page;

public final class QuizSetsDataSource
        extends PagedDataSource<QuizPreview>
{
    public final AppRepository api;
    public final ProfileMySetsFragment fragment;

    @Override
    public final Single<ApiResponse<Page<QuizPreview>>> fetchPage(int page, int pageSize)
    {
        ProfileMySetsFragment fragment = this.fragment;
        // The user id is looked up on each request, so every page uses whatever fragmentData holds
        // at fetch time.
        return ApiException.toSingle(api.api.apiService.getUserQuizzes(fragment.fragmentData.getUserId(),
                page,
                pageSize)
        ).delay(300L, TimeUnit.MILLISECONDS);
    }

    public QuizSetsDataSource(ProfileMySetsFragment fragment, AppRepository api)
    {
        super(false);
        this.fragment = fragment;
        this.api = api;
    }
}
