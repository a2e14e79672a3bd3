package app.callbacks;

import io.reactivex.Maybe;

/**
 * Where campaign fetch answers come from. No campaign server is reached in this build, so
 * fetch() gives none and the stream falls back to the default answer.
 */
public final class CampaignSource {
    public Maybe fetch() {
        return Maybe.empty();
    }
}
