/*
 * Stores a fixed FetchEligibleCampaignsResponse into an AppContext's session when run as an RxJava
 * action; each run overwrites whatever session was there.
 */
package app.callbacks;

import io.reactivex.functions.Action;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

public final class AssignValueAction implements Action {
	public final AppContext context;
	public final FetchEligibleCampaignsResponse value;

    public AssignValueAction(AppContext context, FetchEligibleCampaignsResponse value) {
        this.context = context;
        this.value = value;
    }

	@Override
	public final void run() {
        context.session = value;
	}
}
