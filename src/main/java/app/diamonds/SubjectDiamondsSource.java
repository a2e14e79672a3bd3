/*
 * Supplies diamond statistics for a subject. It is registered in DiamondCountRepository under
 * parent type 1 and forwards the class and subject ids to the API service unchanged.
 */
package app.diamonds;

import lombok.RequiredArgsConstructor;

import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.OpracowaniaApi;
import pl.obsalix.omnibus.model.api.pojo.DiamondsProgress;

import io.reactivex.Single;

import retrofit2.Response;

@RequiredArgsConstructor
public final class SubjectDiamondsSource implements DiamondCountRepository.DiamondsStatisticSource {
    public final OpracowaniaApi api;

    @Override
    public Single<Response<ApiResponse<DiamondsProgress>>> fetchDiamondsStatistic(final long classId, final long subjectId) {
        // The service's Single is returned as is; the repository does the wrapping and mapping.
        return api.apiService.getSubjectDiamondsStatistic(classId, subjectId);
    }
}
