package app.callbacks;

import android.app.Application;

/** The application context used to update the security provider before a campaign fetch. */
public final class ProviderContext {
    public final Application context;

    public ProviderContext(Application context) {
        this.context = context;
    }
}
