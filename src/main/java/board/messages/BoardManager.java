/*
 * Polls a remote message endpoint every hour with Retrofit and RxJava, stores each response in
 * BoardPref, and tells registered listeners about the board only when its version is above the
 * stored one. Polling starts from the static initializer with no delay. An error ends the stream,
 * and doOnError starts a new one whose first request comes an hour later. The static fields
 * rodoClient and parentAppPackageName are read on every request, and saveVersion writes the
 * version that later responses are compared against.
 */
package board.messages;

import com.chibatching.kotpref.KotprefModel;

import io.reactivex.Observable;

import kotlin.reflect.KProperty;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import pl.obsalix.rodo.RodoConnector;
import pl.obsalix.rodo.dynamic.BoardData;
import pl.obsalix.rodo.dynamic.DynamicMessageData;
import pl.obsalix.rodo.dynamic.api.MessageApi;
import pl.obsalix.rodo.dynamic.pref.BoardPref;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import timber.log.Timber;

public final class BoardManager {
    public static final BoardManager INSTANCE = new BoardManager();
    /**
     * Holds the current polling subscription; each startPolling call overwrites it.
     */
    public static Disposable subscription;
    /**
     * Listeners are called on the Android main thread from doOnSuccess.
     */
    public static final ArrayList<BoardDataListener> listeners = new ArrayList<>();
    public static RodoConnector.RodoClient rodoClient;
    public static String parentAppPackageName;

    static {
        new ArrayList<>();
        // Static initializers run in textual order, so INSTANCE and listeners already exist when
        // the first poll is scheduled.
        INSTANCE.startPolling(0L);
    }

    // polls the message endpoint once an hour, starting after the given delay
    public final void startPolling(final long delayInSecs) {
        // With delay 0 the ticks fire at 0 s, 3600 s, 7200 s and so on; flatMapSingle turns each
        // tick into one request.
        final Observable<DynamicMessageData> polling = Observable.interval(delayInSecs, 60*60, TimeUnit.SECONDS)
                .flatMapSingle(it -> {
                    // A new Retrofit client and MessageApi are built on each tick, so the base URL
                    // system property is read again every time.
                    final Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(System.getProperty("omnibus.consent.url", "https://consent.example"))
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .client(new OkHttpClient.Builder().build())
                            .build();
                    final MessageApi messageApi = retrofit.create(MessageApi.class);
                    String language = RodoConnector.INSTANCE.getLanguage2();
                    if (language == null) language = "pl";

                    // While rodoClient is not yet assigned, no path segment is used.
                    final String path = rodoClient != null ? rodoClient.getPathSegment() : null;
                    if (path != null) {
                        final Single<DynamicMessageData> messageWithPath =
                                messageApi.getMessageWithPathChunk(path, language, "2.1.1", parentAppPackageName);
                        // If the path-specific call yields null, the plain getMessage request
                        // below is used instead.
                        if (messageWithPath != null)
                            return messageWithPath;
                    }
                    return messageApi.getMessage(language, "2.1.1", parentAppPackageName)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        subscription = polling.subscribe(
                this::doOnSuccess,
                this::doOnError
        );

    }

    /**
     * Saves every response to dataPref (property index 0) before the version check, so the stored
     * data is refreshed even when listeners are not told.
     */
    private void doOnSuccess(final DynamicMessageData data) {
        final KotprefModel model = BoardPref.INSTANCE;
        final String message = "dynamic message data: " + data;
        final Object[] args = new Object[0];
        if (com.google.android.play.core.appupdate.c_2.b) {
            Timber.d(message, Arrays.copyOf(args, 0));
        }
        final KProperty<Object>[] properties = BoardPref.delegatedProperties;
        BoardPref.dataPref.setValue(model, properties[0], data);
        final BoardData boardData = data.toBoardData();
        final int version = boardData.getVersion();
        // listeners only hear about a board newer than the stored version
        if (version > ((Number) BoardPref.versionPref.getValue(model, properties[1])).intValue()) {
            for (final BoardDataListener listener : listeners)
                listener.onBoardData(boardData);
        }
    }

    private void doOnError(final Throwable throwable) {
        final String message = "dynamic message error: " + throwable;
        final Object[] args = new Object[0];
        if (com.google.android.play.core.appupdate.c_2.b) {
            Timber.d(message, Arrays.copyOf(args, 0));
        }
        // The failed stream is already terminated, so polling resumes through a fresh interval
        // whose first request is an hour away.
        startPolling(60*60);
    }

    /**
     * Stores the board's version in versionPref (property index 1); with 3 saved, a later board of
     * version 3 is not passed to listeners but version 4 is.
     */
    public static void saveVersion(final BoardData boardData) {
        final KotprefModel model = BoardPref.INSTANCE;
        final Integer version = boardData.getVersion();
        BoardPref.versionPref.setValue(model, BoardPref.delegatedProperties[1], version);
    }
}
