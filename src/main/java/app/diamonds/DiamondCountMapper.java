package app.diamonds;

import io.reactivex.functions.Function;

import pl.obsalix.omnibus.model.api.pojo.DiamondsProgress;
import pl.obsalix.omnibus.model.dao.diamond.DiamondCount;

/**
 * Turns the diamond statistic fetched for a query into the count row cached under that query.
 */
public final class DiamondCountMapper implements Function<DiamondsProgress, DiamondCount> {
    public final DiamondCountRepository.QueryParams params;

    public DiamondCountMapper(DiamondCountRepository.QueryParams params) {
        this.params = params;
    }

    @Override
    public final DiamondCount apply(DiamondsProgress progress) {
        return new DiamondCount(params.schoolClassId, params.parentId, progress, params.parentType);
    }
}
