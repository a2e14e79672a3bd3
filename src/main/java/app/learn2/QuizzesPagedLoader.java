/*
 * Paged data source for quiz previews of the parent fragment's class and topic, built like
 * FlashcardsPagedLoader. fetchPage asks the API service for one page, and transformResults filters
 * each batch.
 */
package app.learn2;

import app.content.AppRepository;

import filters.PreviewPredicate;

import io.reactivex.Observable;
import io.reactivex.Single;

import app.model.response.Page;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.paging.PagedDataSource;

import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.quiz.QuizPreview;

public final class QuizzesPagedLoader extends PagedDataSource<QuizPreview>
{
	public final ContentMoreFragment parent;
	public final AppRepository component;

	public QuizzesPagedLoader(final ContentMoreFragment parent, final AppRepository component)
	{
		super(false);
		this.parent = parent;
		this.component = component;
	}

	@Override
	public final List<QuizPreview> transformResults(final List<QuizPreview> data)
	{
		// Items pass a 300 ms delay and a PreviewPredicate filter, and blockingGet holds the
		// calling thread until the list is collected.
		return (List) Observable.fromIterable(data).delay(300, TimeUnit.MILLISECONDS).filter(new PreviewPredicate(4)).toList().blockingGet();
	}

	@Override
	public final Single<ApiResponse<Page<QuizPreview>>> fetchPage(final int pageNum, final int pageSize)
	{
		// The class and topic ids are read from the parent on each call.
		return ApiException.toSingle(component.api.apiService.getTopicExternalQuizzesPreviews(parent.classId, parent.topicId, pageNum, pageSize));
	}
}
