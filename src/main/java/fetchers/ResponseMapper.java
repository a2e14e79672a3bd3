package fetchers;

import imagedata.ImageLocationDao;

import io.reactivex.Single;

import pl.obsalix.omnibus.model.api.ApiResponse;

/**
 * A repository that turns a server response for a key into the entity it stores
 * (ImageLocationDao, with its QueryParams as the key).
 */
public interface ResponseMapper {

    /** The key of a request. */
    interface Params {
    }

    /** The entity for params built from response (ImageLocationDao.fetchLocation). */
    static Single map(Params params, ApiResponse response) {
        return ImageLocationDao.fetchLocation((ImageLocationDao.QueryParams) params, response);
    }
}
