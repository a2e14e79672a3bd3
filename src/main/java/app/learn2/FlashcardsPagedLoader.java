/*
 * Paged data source for flashcard-set previews of the parent fragment's class and topic. fetchPage
 * requests one page from the API service, and transformResults filters each loaded batch before it
 * is used.
 */
package app.learn2;

import app.content.AppRepository;

import da.ItemPredicate;

import io.reactivex.Observable;
import io.reactivex.Single;

import app.model.response.Page;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.paging.PagedDataSource;

import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.FlashcardsSetPreview;

public final class FlashcardsPagedLoader extends PagedDataSource<FlashcardsSetPreview>
{
	public final ContentMoreFragment parent;
	public final AppRepository component;

	public FlashcardsPagedLoader(final ContentMoreFragment parent, final AppRepository component)
	{
		super(false);
		this.parent = parent;
		this.component = component;
	}

	@Override
	public final List<FlashcardsSetPreview> transformResults(final List<FlashcardsSetPreview> data)
	{
		// Each item is delayed 300 ms and the result is collected with blockingGet, so the calling
		// thread waits for the whole filtered list; an empty batch yields an empty list.
		return (List) Observable.fromIterable(data).delay(300, TimeUnit.MILLISECONDS).filter(new ItemPredicate(5)).toList().blockingGet();
	}

	@Override
	public final Single<ApiResponse<Page<FlashcardsSetPreview>>> fetchPage(final int pageNum, final int pageSize)
	{
		// Reads classId and topicId from the parent at call time, so the parent's fields must be
		// set before paging starts.
		return ApiException.toSingle(component.api.apiService.getTopicExternalFlashcardsSetsPreviews(parent.classId, parent.topicId, pageNum, pageSize));
	}
}
