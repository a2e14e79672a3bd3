/*
 * Holds the config storage, Application and Clock given at construction, plus a mutable session
 * slot that AssignValueAction sets and ActionConsumer type 0 clears.
 */
package app.callbacks;

import android.app.Application;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.google.firebase.inappmessaging.internal.time.Clock;

public final class AppContext {

	public final ConfigStorage config;
	public final Application application;
	public final Clock database;
	public FetchEligibleCampaignsResponse session;

	public AppContext(ConfigStorage config, Application application, Clock database) {
		this.config = config;
		this.application = application;
		this.database = database;
	}
}
