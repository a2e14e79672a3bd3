package app.callbacks;

import android.app.Application;

import db.Database;
import zb.Session;

/**
 * session is the only mutable field. It starts null and is set or cleared through callbacks.
 */
public final class AppContext {

	public final ConfigStorage config;
	public final Application application;
	public final Database database;
	public Session session;

	public AppContext(ConfigStorage config, Application application, Database database) {
		this.config = config;
		this.application = application;
		this.database = database;
	}
}
