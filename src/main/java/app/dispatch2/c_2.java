package app.dispatch2;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.firebase.encoders.DataEncoder;

import java.net.URL;

/**
 * The datatransport backend that sends batched log requests over HTTP; CallbackDispatcher kind 0
 * does one request with it.
 */
public final class c_2 {
    public final DataEncoder a = BatchedLogRequest.createDataEncoder();
    public final int g;

    public c_2(int readTimeout) {
        this.g = readTimeout;
    }

    /** One request: the endpoint, the batch to send and the API key (may be null). */
    public static final class a_2 {
        public final URL a;
        public final BatchedLogRequest b;
        public final String c;

        public a_2(URL url, BatchedLogRequest body, String apiKey) {
            this.a = url;
            this.b = body;
            this.c = apiKey;
        }
    }

    /** One response: the status code, the redirect target if any, the wait before the next request. */
    public static final class b_2 {
        public final int a;
        public final URL b;
        public final long c;

        public b_2(int code, URL redirectUrl, long nextRequestMillis) {
            this.a = code;
            this.b = redirectUrl;
            this.c = nextRequestMillis;
        }
    }
}
