package lambdas;

import app.callbacks.DataRepository;
import app.callbacks.VersionState;
import io.reactivex.functions.Predicate;
import com.google.firebase.inappmessaging.model.RateLimit;

/**
 * Keeps a stored rate-limit entry only while its window is open: an entry older than the limit's
 * time to live, counted from its timestamp by the repository's clock, is rejected.
 */
public final class StateFilter implements Predicate {
    public final DataRepository tracker;
    public final RateLimit rule;

    public StateFilter(DataRepository tracker, RateLimit rule) {
        this.tracker = tracker;
        this.rule = rule;
    }

    @Override
    public boolean test(Object value) {
        VersionState entry = (VersionState) value;
        return tracker.clock.now() - entry.getTimestamp() <= rule.timeToLiveMillis();
    }
}
