package app.callbacks;

import io.reactivex.functions.Action;
import com.google.firebase.inappmessaging.internal.RateLimitProto.RateLimit;

/**
 * Assigns the captured session to the context when run. Running it again simply reassigns the same
 * value.
 */
public final class AssignValueAction implements Action {
	public final AppContext context;
	public final RateLimit value;

    public AssignValueAction(AppContext context, RateLimit value) {
        this.context = context;
        this.value = value;
    }

	@Override
	public final void run() {
        context.session = value;
	}
}
