package app.callbacks;

import io.reactivex.functions.Action;
import zb.Session;

/**
 * Assigns the captured session to the context when run. Running it again simply reassigns the same
 * value.
 */
public final class AssignValueAction implements Action {
	public final AppContext context;
	public final Session value;

    public AssignValueAction(AppContext context, Session value) {
        this.context = context;
        this.value = value;
    }

	@Override
	public final void run() {
        context.session = value;
	}
}
