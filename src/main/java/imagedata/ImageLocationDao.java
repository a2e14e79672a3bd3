package imagedata;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callbacks.ActionConsumer;
import app.callbacks.DispatchFunction;
import callbacks.StatelessCallback;
import app.callbacks.TaskMapper;

import app.common.CoreUtils;

import ed.q_2;
import ed.y_2;

import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.val;

import md.j_2;

import app.model.response.ImageLocation2;

import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.OpracowaniaApi;
import pl.obsalix.omnibus.model.dao.image.ImageLocation;
import pl.obsalix.omnibus.model.dao.image.ImageLocationEntityInfo;
import pl.obsalix.omnibus.model.pojo.ImageSize;

import app.repository.ObservableRepository;

import sd.n_2;
import sd.r_2;

/**
 * Repository of image locations, with one entry per image id and size pair.
 */
public final class ImageLocationDao extends ObservableRepository<ImageLocation, ImageLocationDao.QueryParams> {

	public final OpracowaniaApi api;

	public ImageLocationDao(BoxStore store, OpracowaniaApi api) {
		super(ImageLocation.class, store, false, true);
		this.api = api;

		// Stored locations are streamed on another scheduler, filtered, and handed as one list to
		// this repository's action.
		q_2.fromIterable(find(null))
		        .subscribeOn(be.a_2.b)
		        .filter(new StatelessCallback(6))
		        .toList()
		        .c(new j_2<>(new ActionConsumer(this, 14), new StatelessCallback(4)));
	}

	/**
	 * When a response is given, its result must be non-null, since its URL is read without a
	 * check.
	 */
	public static n_2 fetchLocation(
			@NonNull QueryParams params,
			@Nullable ApiResponse<ImageLocation2> response) {

		ImageLocation location;

		// Without a response the location is stored without a URL
		location = new ImageLocation(params.imageId, params.size, CoreUtils.now(), response != null ? response.getResult().getUrl() : null);
		return y_2.j(location);
	}

	@Override
	public Query<ImageLocation> buildQuery(@Nullable QueryParams params) {
		// Both image id and size id must match, so each size of an image is a separate entry.
		QueryBuilder<ImageLocation> qb = newQuery();
		qb.d(ImageLocationEntityInfo.imageIdProperty, params.imageId);
		qb.d(ImageLocationEntityInfo.sizeProperty, params.size.getId());
		return qb.a();
	}

	@Override
	public y_2<ImageLocation> fetch(@NonNull QueryParams params) {
		// The API receives the size prefix, while stored entries are keyed by size id.
		val response = ApiException.toSingle(api.service.getImageLocation(params.imageId, params.size.getPrefix()));
		// Both steps are bound to the same params, so the result is tied to the requested image
		// and size.
		sd.j_2 fetcher = new sd.j_2<>(response, new DispatchFunction(4, this, params));

		r_2 transform = new r_2<>(fetcher, new TaskMapper(1, this, params));
		return transform;
	}

	/**
	 * Value equality lets identical requests compare and hash the same.
	 */
	@EqualsAndHashCode
	@ToString
	@AllArgsConstructor
	public static final class QueryParams {

		public final long imageId;

		public final ImageSize size;
	}
}
