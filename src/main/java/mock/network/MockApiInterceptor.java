/*
 * Never calls chain.proceed; every response is built locally. HEAD requests get an empty JSON
 * object with a current-time header. Paths ending in /diamonds get random progress serialized with
 * Gson. User flashcard sets, quizzes and friends come from fixed assets, and any other path maps
 * to an asset derived from the path. Each response goes through cannedResponse.
 */
package mock.network;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Random;

import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.DiamondsProgress;
import pl.obsalix.omnibus.model.pojo.Progress;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;


import app.common.CoreUtils;

// Answers requests with canned JSON read from the app's assets instead of the network.
public final class MockApiInterceptor implements Interceptor {
    public static final MediaType JSON_MEDIA_TYPE;
    public Context context;

    static {
        JSON_MEDIA_TYPE = MediaType.get("application/json");
    }

    public MockApiInterceptor(Context context) {
        this.context = context;
    }

    /**
     * Joins lines with their terminators removed, for example "{\n}" becomes "{}", which leaves
     * JSON structure intact.
     */
    public static String readStreamAsString(InputStream inputStream) throws IOException {
        StringBuilder sb = new StringBuilder();
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,
                StandardCharsets.UTF_8));
        while (true) {
            String readLine = bufferedReader.readLine();
            if (readLine == null) {
                break;
            }
            sb.append(readLine);
        }
        bufferedReader.close();
        return sb.toString();
    }

    // Status 200 with the JSON body, for the chain's request.
    private static Response.Builder cannedResponse(Interceptor.Chain chain, String body) {
        Response.Builder builder = new Response.Builder();
        // OkHttp's builder needs a non-null message, request, protocol and code before build()
        // succeeds, and all four are set here.
        builder.message("");
        builder.body(ResponseBody.create(JSON_MEDIA_TYPE, body));
        builder.request(chain.request());
        builder.protocol(Protocol.HTTP_2);
        builder.code(200);
        return builder;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Checked first, so a HEAD request gets this answer whatever its path.
        if ("HEAD".equalsIgnoreCase(request.method())) {
            Response.Builder builder = cannedResponse(chain, "{}");
            // Whole seconds since the epoch, for example 12345 ms gives "12".
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            builder.header("Last-Modified-Timestamp", timestamp);
            return builder.build();
        } else if (request.url().encodedPath().endsWith("/diamonds")) {
            DiamondsProgress diamondsProgress = new DiamondsProgress();
            Random random = new Random();
            // The first value in each Progress is 0 to 99 and the second is 100 to 199, so the
            // first is always smaller.
            diamondsProgress.setElaborations(new Progress(random.nextInt(100),
                    random.nextInt(100) + 100));
            diamondsProgress.setFlashcardSets(new Progress(random.nextInt(100),
                    random.nextInt(100) + 100));
            diamondsProgress.setQuizzes(new Progress(random.nextInt(100), random.nextInt(100) + 100));
            ApiResponse apiResponse = new ApiResponse();
            apiResponse.setData(diamondsProgress);
            apiResponse.setResult(new ApiResponse.Result());
            return cannedResponse(chain, CoreUtils.gson.toJson(apiResponse)).build();
        } else if (request.url().encodedPath().startsWith("/users/") && request.url().encodedPath().endsWith("/flashcard-sets")) {
            HttpUrl httpUrl = request.url();
            // A missing page parameter gives null, and parseInt then throws NumberFormatException.
            // "?page=2" opens mock/users/flashcard-sets-2.json, and "02" resolves to the same
            // file.
            String page = httpUrl.queryParameter("page");
            int parseInt = Integer.parseInt(page);
            String body =
                    readStreamAsString(this.context.getAssets().open("mock/users/flashcard-sets-" +
                            parseInt + ".json"));
            return cannedResponse(chain, body).build();
        } else if (request.url().encodedPath().startsWith("/users/") && request.url().encodedPath().endsWith("/quizzes")) {
            String body =
                    readStreamAsString(this.context.getAssets().open("mock/users/quizzes.json"));
            return cannedResponse(chain, body).build();
        } else if (request.url().encodedPath().startsWith("/users/") && request.url().encodedPath().endsWith("/friends")) {
            String body =
                    readStreamAsString(this.context.getAssets().open("mock/users/friends.json"));
            return cannedResponse(chain, body).build();
        } else {
            // Any other request reads "mock" + request.url().encodedPath() + "/data.json", e.g. "/subjects"
            // gives mock/subjects/data.json. A missing asset makes open throw IOException.
            String body =
                    readStreamAsString(this.context.getAssets().open("mock" + request.url().encodedPath() + "/data.json"));
            return cannedResponse(chain, body).build();
        }
    }
}
