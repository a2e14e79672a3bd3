/*
 * Serves as a Function whose kind picks one of two mappings. Kind 0 turns a MessageState into a
 * Completable that writes it through DataRepository's store and then runs a follow-up action with
 * the same repository and state. Every other kind builds categories from an API response with
 * AppRepository.
 */
package app.callbacks;

import app.content.AppRepository;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

import pl.obsalix.omnibus.model.api.ApiResponse;

//------------------------------------------------------------------------------
// State mapper that writes the new state and then applies it
//------------------------------------------------------------------------------

public final class StateMapper implements Function {
    public final int kind;
    public final Object target;

    @Override
    public final Object apply(Object object) {
        switch (kind) {
            case 0:
                DataRepository repository = (DataRepository) target;
                MessageState message = (MessageState) object;
                LocalStateSource source = repository.store;
                StateLoader initial = new StateLoader(source, message);
                // fromCallable defers the write until the Completable is subscribed. Nothing is
                // written just by calling apply.
                Completable stateSource = Completable.fromCallable(initial);
                // The follow-up runs only after the write completes. If the write fails, the
                // follow-up is skipped.
                return stateSource.doOnComplete(new ActionRunnable(1, repository, message));
            default:
                AppRepository officialRepository = (AppRepository) target;
                ApiResponse response = (ApiResponse) object;
                // Delegates to AppRepository's static builder and passes the target repository
                // explicitly.
                return AppRepository.buildCategories(officialRepository, response);
        }
    }

    public StateMapper(Object t, int n) {
        kind = n;
        target = t;
    }
}
