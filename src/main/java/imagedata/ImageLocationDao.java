/*
 * Repository for image locations keyed by image id and size. buildQuery looks locations up in
 * ObjectBox, fetch requests one from the API and maps the result, and fetchLocation turns a
 * response into a timestamped ImageLocation. On construction every stored location is read on the
 * io scheduler, filtered, gathered into a list and handed to a consumer bound to this repository.
 */
package imagedata;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callbacks.ActionConsumer;
import app.callbacks.DispatchFunction;
import callbacks.StatelessCallback;
import app.callbacks.TaskMapper;

import app.common.CoreUtils;

import io.reactivex.Observable;
import io.reactivex.Single;

import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.val;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import app.model.response.ImageLocation2;

import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.OpracowaniaApi;
import pl.obsalix.omnibus.model.dao.image.ImageLocation;
import pl.obsalix.omnibus.model.dao.image.ImageLocationEntityInfo;
import pl.obsalix.omnibus.model.pojo.ImageSize;

import app.repository.ObservableRepository;

import fetchers.ResponseMapper;

import io.reactivex.Single;
import io.reactivex.Single;

public final class ImageLocationDao extends ObservableRepository<ImageLocation, ImageLocationDao.QueryParams> implements ResponseMapper {

	/**
	 * Supplies the apiService that fetch calls.
	 */
	public final OpracowaniaApi api;

	public ImageLocationDao(BoxStore store, OpracowaniaApi api) {
		super(ImageLocation.class, store, false, true);
		this.api = api;

		// Runs on an io thread, so the constructor returns before the stored locations are
		// processed.
		Observable.fromIterable(findAll(null))
		        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
		        .filter(new StatelessCallback(6))
		        .toList()
		        .subscribe(new ActionConsumer(this, 14), new StatelessCallback(4));
	}

	/**
	 * Builds the location with the current time in seconds as its timestamp. With a null response
	 * the URL is null; for example, params for image 7 give a location for image 7 with no URL.
	 */
	public static Single fetchLocation(
			@NonNull QueryParams params,
			@Nullable ApiResponse<ImageLocation2> response) {

		ImageLocation location;

		// Without a response the location is stored without a URL
		location = new ImageLocation(params.imageId, params.size, CoreUtils.currentTimeSeconds(), response != null ? response.getData().getUrl() : null);
		return Single.just(location);
	}

	@Override
	public Query<ImageLocation> buildQuery(@Nullable QueryParams params) {
		QueryBuilder<ImageLocation> qb = newQuery();
		// Both the image id and the size id must match, so each size of an image is its own row;
		// params must not be null because its fields are read.
		qb.equal(ImageLocationEntityInfo.imageId, params.imageId);
		qb.equal(ImageLocationEntityInfo.size, params.size.getId());
		return qb.build();
	}

	@Override
	public Single<ImageLocation> fetch(@NonNull QueryParams params) {
		// The request carries the size prefix, while stored rows are matched by the size id.
		val response = ApiException.toSingle(api.apiService.getImageLocation(params.imageId, params.size.getPrefix()));
		Single fetcher = response.flatMap(new DispatchFunction(4, this, params));

		// Errors from the request or its mapping go to the TaskMapper with the same params instead
		// of failing the returned Single.
		Single transform = fetcher.onErrorResumeNext(new TaskMapper(1, this, params));
		return transform;
	}

	/** Stores the given locations. */
	public final void saveAll(java.util.List<ImageLocation> locations) {
		putAll(locations);
	}

	/**
	 * Generated equals and hashCode make two params with the same image id and size compare equal.
	 */
	@EqualsAndHashCode
	@ToString
	@AllArgsConstructor
	public static final class QueryParams implements ResponseMapper.Params {

		public final long imageId;

		public final ImageSize size;
	}
}
