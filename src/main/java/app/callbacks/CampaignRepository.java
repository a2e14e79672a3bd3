package app.callbacks;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inappmessaging.internal.time.Clock;

import javax.inject.Provider;

/**
 * Client of the in-app messaging campaign service: the context, the security provider
 * installer and the clock that checks the expiry of fetched campaigns.
 */
public final class CampaignRepository {
    public final Context context;
    public final ProviderContext providerContext;
    public final Clock clock;
    /** Gives the gRPC client of the campaign service; set by whoever wires the client. */
    public Provider<GrpcClientHolder> grpcClientProvider;
    /** The app whose project and app id a fetch names; set by whoever wires the client. */
    public FirebaseApp appInstance;

    public CampaignRepository(Context context, ProviderContext providerContext, Clock clock) {
        this.context = context;
        this.providerContext = providerContext;
        this.clock = clock;
    }
}
