package mock.network;

import android.content.Context;

import df.k_2;
import df.w_2;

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

import rf.d0_2;
import rf.e0_2;
import rf.r_2;
import rf.s_2;
import rf.t_2;
import rf.u_2;
import rf.x_2;
import rf.y_2;

import wf.f;

import app.common.CoreUtils;

// Answers requests with canned JSON read from the app's assets instead of the network.
public final class MockApiInterceptor implements t_2 {
    public static final u_2 JSON_MEDIA_TYPE;
    public Context context;

    static {
        // Media type used for every canned body.
        JSON_MEDIA_TYPE = u_2.a_2.b("application/json");
    }

    public MockApiInterceptor(Context context) {
        this.context = context;
    }

    /**
     * readLine drops line terminators, so the lines are joined with no newline. That is fine for
     * JSON but changes any multi-line string content. The reader is not closed if reading throws.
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

    @Override
    public final d0_2 a(f chain) throws IOException {
        y_2 request = chain.f;
        // A HEAD request never reads assets. It gets "{}", status 200 and a
        // Last-Modified-Timestamp of the current time in whole seconds, e.g. 1700000000123 ms
        // gives "1700000000".
        if ("HEAD".equalsIgnoreCase(request.c)) {
            d0_2.a_2 builder = new d0_2.a_2();
            builder.d = "";
            builder.g = e0_2.create(JSON_MEDIA_TYPE, "{}");
            builder.e(chain.f);
            // Every canned response reports HTTP_2 and an empty message, whatever the request
            // used.
            builder.d(x_2.HTTP_2);
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            r_2.a_2 headers = builder.f;
            r_2.b_2.a("Last-Modified-Timestamp");
            r_2.b_2.b(timestamp,
                    "Last-Modified-Timestamp");
            headers.f("Last-Modified-Timestamp");
            headers.c("Last-Modified-Timestamp", timestamp);
            builder.c = 200;
            return builder.a();
        } else if (request.b.b().endsWith("/diamonds")) {
            DiamondsProgress diamondsProgress = new DiamondsProgress();
            Random random = new Random();
            // Random on every call. The first value is 0 to 99 and the second 100 to 199, so the
            // second is always larger and never 0.
            diamondsProgress.setElaborations(new Progress(random.nextInt(100),
                    random.nextInt(100) + 100));
            diamondsProgress.setFlashcardSets(new Progress(random.nextInt(100),
                    random.nextInt(100) + 100));
            diamondsProgress.setQuizzes(new Progress(random.nextInt(100), random.nextInt(100) + 100));
            ApiResponse apiResponse = new ApiResponse();
            apiResponse.setData(diamondsProgress);
            apiResponse.setResult(new ApiResponse.Result());
            d0_2.a_2 builder = new d0_2.a_2();
            builder.d = "";
            builder.g = e0_2.create(JSON_MEDIA_TYPE, CoreUtils.gson.j(apiResponse));
            builder.e(chain.f);
            builder.d(x_2.HTTP_2);
            builder.c = 200;
            return builder.a();
        } else if (request.b.b().startsWith("/users/") && request.b.b().endsWith("/flashcard-sets")) {
            s_2 httpUrl = request.b;
            String page = null;
            List<String> list = httpUrl.h;
            if (list != null) {
                // Query names and values alternate; take the value that follows "page".
                gf.f progression =
                        w_2.A(w_2.E(0, list.size()), 2);
                int index = progression.a;
                int last = progression.b;
                int step = progression.c;
                if (step >= 0 ? index <= last : index >= last) {
                    while (true) {
                        if (k_2.a("page", httpUrl.h.get(index))) {
                            // Assumes a value follows the "page" name.
                            page = httpUrl.h.get(index + 1);
                            break;
                        }
                        if (index == last) {
                            break;
                        }
                        index += step;
                    }
                }
            }
            // Fails with NumberFormatException when no "page" parameter is present. Page 2 reads
            // mock/users/flashcard-sets-2.json.
            int parseInt = Integer.parseInt(page);
            String body =
                    readStreamAsString(this.context.getAssets().open("mock/users/flashcard-sets-" +
                            parseInt + ".json"));
            d0_2.a_2 builder = new d0_2.a_2();
            builder.d = "";
            builder.g = e0_2.create(JSON_MEDIA_TYPE, body);
            builder.e(chain.f);
            builder.d(x_2.HTTP_2);
            builder.c = 200;
            return builder.a();
        } else if (request.b.b().startsWith("/users/") && request.b.b().endsWith("/quizzes")) {
            String body =
                    readStreamAsString(this.context.getAssets().open("mock/users/quizzes.json"));
            d0_2.a_2 builder = new d0_2.a_2();
            builder.d = "";
            builder.g = e0_2.create(JSON_MEDIA_TYPE, body);
            builder.e(chain.f);
            builder.d(x_2.HTTP_2);
            builder.c = 200;
            return builder.a();
        } else if (request.b.b().startsWith("/users/") && request.b.b().endsWith("/friends")) {
            String body =
                    readStreamAsString(this.context.getAssets().open("mock/users/friends.json"));
            d0_2.a_2 builder = new d0_2.a_2();
            builder.d = "";
            builder.g = e0_2.create(JSON_MEDIA_TYPE, body);
            builder.e(chain.f);
            builder.d(x_2.HTTP_2);
            builder.c = 200;
            return builder.a();
        } else {
            // Any other request reads "mock" + request.b.b() + "/data.json", e.g. "/subjects"
            // gives mock/subjects/data.json. A missing asset makes open throw IOException.
            String body =
                    readStreamAsString(this.context.getAssets().open("mock" + request.b.b() + "/data.json"));
            d0_2.a_2 builder = new d0_2.a_2();
            builder.d = "";
            builder.g = e0_2.create(JSON_MEDIA_TYPE, body);
            builder.e(chain.f);
            builder.d(x_2.HTTP_2);
            builder.c = 200;
            return builder.a();
        }
    }
}
