package app.diamonds;

import io.reactivex.functions.Function;

import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.DiamondsProgress;
import pl.obsalix.omnibus.model.dao.diamond.DiamondCount;

/**
 * Turns the diamond statistic fetched for a query (the API response that ApiException.toSingle
 * hands on) into the count row cached under that query.
 */
public final class DiamondCountMapper implements Function<ApiResponse<DiamondsProgress>, DiamondCount> {
    public final DiamondCountRepository.QueryParams params;

    public DiamondCountMapper(DiamondCountRepository.QueryParams params) {
        this.params = params;
    }

    @Override
    public final DiamondCount apply(ApiResponse<DiamondsProgress> response) {
        return new DiamondCount(params.schoolClassId, params.parentId, response.getData(), params.parentType);
    }
}
