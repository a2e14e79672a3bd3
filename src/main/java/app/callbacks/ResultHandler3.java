/*
 * Groups small error callbacks, response mappers and Firebase component factories, each chosen by
 * kind. accept logs or reports a failure, apply reshapes a response, list or error into the value
 * the chain needs, and create builds a component when a Firebase container asks for it. The kind
 * numbers in the three methods are independent of each other.
 */
package app.callbacks;

import android.content.Context;
import android.util.Log;

import com.google.firebase.abt.component.AbtComponent;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.components.Lazy;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.olympiad.model.OlympiadState;

import pl.obsalix.omnibus.fcm.olympiadstart.OlympiadStartNotificationAction;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.Invitation;
import pl.obsalix.omnibus.model.api.pojo.quiz.Quiz;
import pl.obsalix.omnibus.model.api.pojo.quiz.QuizPreview;

import errors.ErrorReporter;

//------------------------------------------------------------------------------
// Mapping handler
//------------------------------------------------------------------------------

public final class ResultHandler3 implements Consumer, Function, ComponentFactory {
    public final int kind;

    /** The shared background executor, made on first use (firebase-common 20.1 has no ExecutorsRegistrar). */
    private static final Lazy<ScheduledExecutorService> BG_EXECUTOR =
            new Lazy<>(() -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())));

    @Override
    public void accept(Object object) {
        // Kind 0 ignores its argument. Every other kind expects a Throwable.
        switch (kind) {
            case 0:
                Log.e("FIAM.Headless", "Rate limiter client write failure");
                break;
            case 1:
                Throwable throwable1 = (Throwable) object;
                com.google.android.play.core.assetpacks.v0_2.w("Impression store read fail: " + throwable1.getMessage());
                break;
            case 2:
                ErrorReporter.report((Throwable) object);
                break;
            case 3:
                ErrorReporter.report((Throwable) object);
                break;
            default:
                ErrorReporter.report((Throwable) object);
                break;
        }
    }

    /**
     * Each branch casts the input to the type it expects. The default branch returns the list
     * unchanged, as an identity mapping.
     */
    @Override
    public Object apply(Object object) {
        switch (kind) {
            case 0:
                ApiResponse<Quiz> response = (ApiResponse<Quiz>) object;
                return response.getData();
            case 1:
                OlympiadState state = (OlympiadState) object;
                return state.getCurrentQuestionId();
            case 2:
                Throwable error = (Throwable) object;
                // Passing true for delayError makes the error itself wait one second on the main
                // thread before it reaches downstream, which suits a retry or backoff chain.
                return Single.error(error).delay(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread(), true);
            case 3:
                Invitation invitation = (Invitation) object;
                // Maps an invitation to the id of its user, so callers can work with user ids
                // instead of invitations.
                return invitation.getUser().getId();
            case 4:
                List list = (List) object;
                return OlympiadStartNotificationAction.toIterable(list);
            case 5:
                ApiResponse<List<QuizPreview>> response0 = (ApiResponse<List<QuizPreview>>) object;
                List<QuizPreview> previews = response0.getData();
                // Keeps only the first preview. An empty list gives a null payload with the
                // original result flag, not an error.
                QuizPreview preview = previews.isEmpty() ? null : previews.get(0);
                return Single.just(new ApiResponse<>(response0.getResult(), preview));
            case 6:
                Throwable e = (Throwable) object;
                // Wraps any failure in ApiException so downstream handlers see one exception type.
                return Single.error(new ApiException(e));
            case 7:
                List objects = (List) object;
                // Merges all the observables in the list. Errors are held back until every source
                // has finished, so one failure does not cut off the others.
                return Observable.mergeDelayError(objects);
            default:
                List list_ = (List) object;
                return list_;
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        switch (kind) {
            case 0:
                // Kind 0 builds the A/B testing component from the container's Context and a
                // provider for AnalyticsConnector, so analytics can be resolved later.
                return new AbtComponent(container.get(Context.class), container.getProvider(AnalyticsConnector.class));
            default:
                // Every other kind returns the one shared executor. Its pool has as many threads
                // as processors, but never fewer than 2. For example, 8 cores give 8 threads and 1
                // core gives 2.
                return BG_EXECUTOR.get();
        }
    }

    public ResultHandler3(int kind) {
        this.kind = kind;
    }
}
