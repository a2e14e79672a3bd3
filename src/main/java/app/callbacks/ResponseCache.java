package app.callbacks;

import java.io.IOException;

import campaigndata.FetchResponse;

/** The last campaign fetch answer, in memory and in its proto file. */
public final class ResponseCache {
    public final LocalStateSource storage;
    public FetchResponse cachedResponse;

    public ResponseCache(LocalStateSource storage) {
        this.storage = storage;
    }

    public void put(FetchResponse response) throws IOException {
        storage.write(response);
        cachedResponse = response;
    }
}
