/*
 * RxJava function whose behaviour depends on mode. Mode 0 takes a Pair of a flag and an id and
 * completes at once unless the flag is Boolean.TRUE. Otherwise it requests the object list for the
 * id and runs the response through MultiCallback, DispatchCallback kind 3 and DispatchConsumer
 * inside a FetchTask, returning a Completable. Mode 1, which GetByIdFunction uses, wraps a
 * ListTask over the given list in Single.create.
 */
package app.repository;

import app.callbacks.DispatchCallback;
import app.callbacks.DispatchConsumer;
import app.callbacks.EventRouter;
import app.callbacks.MultiCallback;
import app.fetch.FetchTask;
import app.lists.ListTask;
import app.tasks.TaskAction;

import android.util.Pair;

import java.util.List;

import io.reactivex.Completable;

import pl.obsalix.omnibus.container.profile.friends.search.DispatchRunnable;
import pl.obsalix.omnibus.model.api.ApiException;

/**
 * Mode 0 requests and processes the object list when the pair's flag is set,
 * mode 1 wraps a task over the given list into a single
 */
public final class ResultMapper implements io.reactivex.functions.Function {
    public final int mode;
    public final EntityRepository repository;

    public ResultMapper(EntityRepository repository, int mode) {
        this.mode = mode;
        this.repository = repository;
    }

    @Override
    public final Object apply(Object input) {
        switch (mode) {
            case 0: {
                EntityRepository eRepository = this.repository;
                Pair input2 = (Pair) input;
                // Boolean.TRUE.equals also treats a null or FALSE first element as no request.
                if (!Boolean.TRUE.equals(input2.first)) {
                    return Completable.complete();
                }

                // second must be a Long; unboxing it for requestItems throws NullPointerException
                // if it is null.
                io.reactivex.Single response = ApiException.toSingle(eRepository.requestItems((Long) input2.second));
                MultiCallback multiCallback = new MultiCallback(eRepository, 4);
                io.reactivex.Single afterMulti = response.flatMap(multiCallback);
                DispatchCallback dispatchCallback = new DispatchCallback(eRepository, 3);
                io.reactivex.Single afterDispatch = afterMulti.flatMap(dispatchCallback);
                DispatchConsumer dispatchConsumer = new DispatchConsumer(eRepository, 1);
                io.reactivex.Single afterConsumer = afterDispatch.flatMap(dispatchConsumer);
                FetchTask fetchTask = new FetchTask(eRepository, afterConsumer);
                io.reactivex.Single single = io.reactivex.Single.create(fetchTask);
                // Only the completion or error of the fetch is kept; its value is dropped.
                Completable completable = Completable.fromSingle(single);
                EventRouter eventRouter = new EventRouter(eRepository, 10);
                io.reactivex.functions.Consumer emptyConsumer = io.reactivex.internal.functions.Functions.emptyConsumer();
                io.reactivex.functions.Action emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
                // EventRouter runs on subscribe and DispatchRunnable on success or error.
                // TaskAction's Completable is built by defer only after terminated completes, so
                // it never runs when the fetch fails.
                Completable subscribed = completable.doOnSubscribe(eventRouter);
                DispatchRunnable dispatchRunnable = new DispatchRunnable(eRepository, 3);
                Completable terminated = subscribed.doOnTerminate(dispatchRunnable);
                TaskAction taskAction = new TaskAction(eRepository, 6);

                return terminated.andThen(Completable.defer(taskAction));
            }
            default: {
                EntityRepository eRepository = this.repository;
                List list = (List) input;
                ListTask listTask = new ListTask(3, eRepository, list);
                return io.reactivex.Single.create(listTask);
            }
        }
    }
}
