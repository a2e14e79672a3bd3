package app.callbacks;

import android.content.Context;

import com.google.firebase.inappmessaging.internal.time.Clock;

/**
 * Client of the in-app messaging campaign service: the context, the security provider
 * installer and the clock that checks the expiry of fetched campaigns.
 */
public final class CampaignRepository {
    public final Context context;
    public final ProviderContext providerContext;
    public final Clock clock;

    public CampaignRepository(Context context, ProviderContext providerContext, Clock clock) {
        this.context = context;
        this.providerContext = providerContext;
        this.clock = clock;
    }
}
