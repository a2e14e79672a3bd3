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

import nd.p_2;

import pl.obsalix.omnibus.container.profile.friends.search.DispatchRunnable;
import pl.obsalix.omnibus.model.api.ApiException;

/**
 * Mode 0 requests and processes the object list when the pair's flag is set,
 * mode 1 wraps a task over the given list into a single
 */
public final class ResultMapper implements id.n_2 {
    public final int mode;
    public final EntityRepository repository;

    public ResultMapper(EntityRepository repository, int mode) {
        this.mode = mode;
        this.repository = repository;
    }

    @Override
    public final Object apply(Object input) {
        // Any mode other than 0 takes the list branch, not only mode 1.
        switch (mode) {
            case 0: {
                EntityRepository eRepository = this.repository;
                Pair input2 = (Pair) input;
                // Only Boolean.TRUE triggers a request; a null or FALSE first element returns
                // nd.e_2.a.
                if (!Boolean.TRUE.equals(input2.first)) {
                    return nd.e_2.a;
                }

                // The second element must be a Long id; null fails when unboxed for requestItems,
                // and another type fails the cast.
                sd.j_2 response = ApiException.unwrapResponse(eRepository.requestItems((Long) input2.second));
                MultiCallback multiCallback = new MultiCallback(eRepository, 4);
                // Each stage wraps the one before it, so reordering these lines changes how
                // MultiCallback, DispatchCallback and DispatchConsumer nest.
                sd.j_2 afterMulti = new sd.j_2<>(response, multiCallback);
                DispatchCallback dispatchCallback = new DispatchCallback(eRepository, 3);
                sd.j_2 afterDispatch = new sd.j_2<>(afterMulti, dispatchCallback);
                DispatchConsumer dispatchConsumer = new DispatchConsumer(eRepository, 1);
                sd.j_2 afterConsumer = new sd.j_2<>(afterDispatch, dispatchConsumer);
                FetchTask fetchTask = new FetchTask(eRepository, afterConsumer);
                sd.a_2 single = new sd.a_2<>(fetchTask);
                nd.j_2 completable = new nd.j_2<>(single);
                EventRouter eventRouter = new EventRouter(eRepository, 10);
                kd.a_2.o_2 emptyConsumer = kd.a_2.d;
                kd.a_2.n_2 emptyAction = kd.a_2.c;
                p_2 subscribed = new p_2(completable, eventRouter, emptyConsumer, emptyAction, emptyAction, emptyAction);
                DispatchRunnable dispatchRunnable = new DispatchRunnable(eRepository, 3);
                // The second p_2 wraps the first; DispatchRunnable takes the fourth slot and the
                // other slots reuse the empty defaults.
                ed.b_2 terminated = new p_2(subscribed, emptyConsumer, emptyConsumer, emptyAction, dispatchRunnable,
                        emptyAction);
                TaskAction taskAction = new TaskAction(eRepository, 6);

                return terminated.c(new nd.c_2(taskAction));
            }
            default: {
                EntityRepository eRepository = this.repository;
                // The input must be a List; this branch casts it without a check.
                List list = (List) input;
                ListTask listTask = new ListTask(3, eRepository, list);
                return new sd.a_2<>(listTask);
            }
        }
    }
}
