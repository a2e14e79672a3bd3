package app.callbacks;

import android.content.Context;

/** The file store of the in-app messaging protos (impressions, rate limits, cached campaigns). */
public final class ProtoStorage extends LocalStateSource {
    public ProtoStorage(Context context, String fileName) {
        super(context, fileName);
    }
}
