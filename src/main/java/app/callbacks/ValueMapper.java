/*
 * Serves as a Function whose kind picks how an emitted value is mapped, using target as context.
 * The branches cover returning a fixed message, paging a ranking list, setting an olympiad
 * category, converting an API object through a DAO, deciding from a response header whether stored
 * data needs an update, and calling a Kotlin function.
 */
package app.callbacks;

import android.util.Pair;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

import app.olympiad.model.OlympiadBase;

import kotlin.jvm.functions.Function1;

import app.model.response.Page;

import app.repository.CachedEntityDao;
import app.repository.EntityRepository;

import pl.obsalix.omnibus.container.olympiad.tournament.ranking.OlympiadRankingView;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.dao.meta.DaoMeta;
import pl.obsalix.omnibus.model.dao.olympiad.OlympiadCategory;

import retrofit2.Response;

import app.common.Optional;

import errors.ErrorReporter;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent;
import timber.log.Timber;

public final class ValueMapper implements Function {
    public final int kind;
    public final Object target;

    @Override
    public final Object apply(Object object) {
        switch (kind) {
            case 0:
                ThickContent message = (ThickContent) target;
                // Ignores the emitted value and always returns the message held in target.
                return message;
            case 1:
                OlympiadRankingView view = (OlympiadRankingView) target;
                List list = (List) object;
                // Tells the view how many entries there are, then wraps the whole list as one page
                // inside an EMPTY-result response.
                view.setListCount(list.size());
                Page page = new Page(list.size(), list);
                return Single.just(new ApiResponse<>(ApiResponse.Result.EMPTY, page));
            case 2:
                OlympiadBase olympiadBase = (OlympiadBase) target;
                Optional optionalCategory = (Optional) object;
                olympiadBase.setOlympiadCategory((OlympiadCategory) optionalCategory.value);
                return Completable.complete();
            case 3:
                CachedEntityDao dao = (CachedEntityDao) target;
                // get() unwraps the value fromApi returns for the DAO's stored type.
                return dao.fromApi(object).get();
            case 4:
                EntityRepository repository = (EntityRepository) target;
                Response response = (Response) object;
                String lastModificationTime =
                        response.headers().get("Last-Modified-Timestamp");
                Timber.i("Check modification time %s = %s, daoId %s",
                        "Last-Modified-Timestamp",
                        lastModificationTime,
                        repository.daoId
                );
                // Both a missing and an empty header are reported and answer (false, 0), so no
                // update happens.
                if (lastModificationTime == null || lastModificationTime.isEmpty()) {
                    ErrorReporter.report(new IllegalArgumentException(
                            "lmt is null or empty [" + lastModificationTime +
                                    "] for daoId " + repository.daoId));
                    return Single.just(Pair.create(false, 0L));
                }
                try {
                    // For example, a header of 1500 against a stored time of 1200 gives (true,
                    // 1500). A stored time of 1500 gives (false, 1500), and no stored meta gives
                    // (true, 1500).
                    long lmt = Long.parseLong(lastModificationTime);
                    DaoMeta meta = repository.storage.getMeta(repository.daoId);
                    // an update is needed when nothing is stored yet or the stored data is older
                    return Single.just(Pair.create(meta == null || meta.getLastModificationUnixTime() < lmt, lmt));
                } catch (Exception e) {
                    // A header that is not a number, or a failed meta read, is reported, and the
                    // branch falls through to (false, 0).
                    ErrorReporter.report(e);
                }
                return Single.just(Pair.create(false, 0L));
            default:
                Function1 function = (Function1) target;
                // Any kind other than 0 to 4 treats target as a Kotlin Function1 and returns
                // whatever it returns for the value.
                return function.invoke(object);
        }
    }

    public ValueMapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
