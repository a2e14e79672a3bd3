/*
 * Holds app-wide constants: service URLs, durations converted with TimeUnit, interval tables keyed
 * in a SparseArray, the push sender id, build environment and variant, and per-subject drawable
 * and animation resources keyed by subject id. Two static blocks fill intervalsByKey,
 * mergedIntervals and subjectsById at class load. Static initializers run in source order, so each
 * block sees only the fields declared above it; the second block needs subjectsById created first.
 */
package pl.obsalix.omnibus;

import android.util.SparseArray;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import subjects.SubjectResources;

/**
 * Constants  for application
 */
@SuppressWarnings("WeakerAccess")
public abstract class SubjectConstants {

    public static final String API_BASE_URL = "https://api.learning.example/";
    public static final String MESSAGING_BASE_URL = "https://msg.learning.example/";
    public static final String WEBSITE_URL = "https://learning.example";
    public static final String HOME_URL = "https://learning.example";
    public static final String TEACHER_REGISTRATION_URL = "https://learning.example/rejestracja.html#register-as-teacher";

    /**
     * 4 hours converts to 240 minutes.
     */
    public static final long SESSION_TIMEOUT_MINUTES = TimeUnit.MINUTES.convert(4, TimeUnit.HOURS);
    /**
     * 2 minutes converts to 120000 milliseconds.
     */
    public static final long CONNECT_TIMEOUT_MS = TimeUnit.MILLISECONDS
            .convert(2, TimeUnit.MINUTES);
    /**
     * 5 seconds converts to 5000 milliseconds; the idle timeout below stays at 5 because source
     * and target units are both minutes.
     */
    public static final long RETRY_DELAY_MS = TimeUnit.MILLISECONDS.convert(5, TimeUnit.SECONDS);
    public static final long IDLE_TIMEOUT_MINUTES = TimeUnit.MINUTES.convert(5, TimeUnit.MINUTES);
    /**
     * 5 minutes converts to 300 seconds here and in the sync, cache refresh and update delays; the
     * poll interval stays 30.
     */
    public static final long SHORT_DELAY_SECONDS = TimeUnit.SECONDS.convert(5, TimeUnit.MINUTES);
    public static final long POLL_INTERVAL_SECONDS = TimeUnit.SECONDS.convert(30, TimeUnit.SECONDS);
    public static final long SYNC_DELAY_SECONDS = TimeUnit.SECONDS.convert(5, TimeUnit.MINUTES);
    public static final long CACHE_REFRESH_SECONDS = TimeUnit.SECONDS.convert(5, TimeUnit.MINUTES);
    public static final long UPDATE_DELAY_SECONDS = TimeUnit.SECONDS.convert(5, TimeUnit.MINUTES);
    /**
     * 24 hours converts to 86400 seconds.
     */
    public static final long CACHE_TTL_SECONDS = TimeUnit.SECONDS.convert(24, TimeUnit.HOURS);
    /**
     * 90 days converts to 7776000 seconds.
     */
    public static final long ARCHIVE_AFTER_SECONDS = TimeUnit.SECONDS.convert(90, TimeUnit.DAYS);
    /**
     * 3 seconds converts to 3000 milliseconds, and the fade duration below to 30000.
     */
    public static final long ANIMATION_DURATION_MS = TimeUnit.MILLISECONDS.convert(3, TimeUnit.SECONDS);

    public static final long FADE_DURATION_MS = TimeUnit.MILLISECONDS.convert(30, TimeUnit.SECONDS);
    public static final int DEFAULT_SPAN_COUNT = 3;

    public static boolean featureEnabled = false;
    /**
     * LOW_INTERVAL holds five values and HIGH_INTERVAL four, so mergedIntervals ends up with nine:
     * 5, 6, 7, 8, 9, 15, 16, 17, 18.
     */
    private static final long[] LOW_INTERVAL = new long[]{5, 6, 7, 8, 9};
    private static final long[] HIGH_INTERVAL = new long[]{15, 16, 17, 18};
    public static final long[] mergedIntervals;
    /**
     * LOW_KEY and HIGH_KEY are not final, but they are read at class load to key intervalsByKey
     * and fill lowHighKeys; changing them later does not re-key either.
     */
    public static int LOW_KEY = 1;
    public static int HIGH_KEY = 3;
    public static final SparseArray<long[]> intervalsByKey = new SparseArray<>();
    /**
     * Captured at class load as the longs {1, 3}.
     */
    public static final long[] lowHighKeys = {LOW_KEY, HIGH_KEY};

    public static final String GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";

    /** Sender id of this build's push project; must match gcm_defaultSenderId of the resources. */
    public static final String gcmSenderId = GCM_SENDER_ID;

    /** Server environments a build can be made for. */
    public enum Environment {
        PRODUCTION
    }

    /** The environment of this build (its API_BASE_URL is the production server). */
    public static final Environment environment = Environment.PRODUCTION;

    /**
     * Build variant: 0 production; 1 and 2 test builds that accept any certificate; 3 uses the
     * third API key.
     */
    public static final int BUILD_VARIANT = 0;

    static {
        // Key 1 maps to the low intervals and key 3 to the high ones; SparseArray.get returns null
        // for any other key.
        intervalsByKey.put(LOW_KEY, LOW_INTERVAL);
        intervalsByKey.put(HIGH_KEY, HIGH_INTERVAL);
        // copyOf returns nine slots, the five low values followed by zeros; arraycopy then
        // overwrites slots 5 to 8 with the high values.
        mergedIntervals = Arrays.copyOf(LOW_INTERVAL, LOW_INTERVAL.length + HIGH_INTERVAL.length);
        System.arraycopy(HIGH_INTERVAL, 0, mergedIntervals, LOW_INTERVAL.length, HIGH_INTERVAL.length);
    }

    public static final SparseArray<SubjectResources> subjectsById = new SparseArray<>();

    /**
     * Uses the placeholder drawable for both images and a null animation path.
     */
    public static final SubjectResources placeholderSubject = new SubjectResources(R.drawable.ic_subject_placeholder, R.drawable.ic_subject_placeholder, null);

    /**
     * For example "english" gives "lottie/subject/english.json"; a null name yields
     * "lottie/subject/null.json" through string concatenation.
     */
    public static String lottieSubjectPath(String name) {
        return "lottie/subject/" + name + ".json";
    }

    static {
        // Keys are subject ids; SparseArray.get returns null for an id that has no entry here.
        subjectsById.put(2, new SubjectResources(R.drawable.ic_subject_list_polish, R.drawable.ic_subject_polish, lottieSubjectPath("polish")));
        subjectsById.put(1103, new SubjectResources(R.drawable.ic_subject_list_english, R.drawable.ic_subject_english, lottieSubjectPath("english")));
        subjectsById.put(1504, new SubjectResources(R.drawable.ic_subject_list_german, R.drawable.ic_subject_german, lottieSubjectPath("german")));
        subjectsById.put(1849, new SubjectResources(R.drawable.ic_subject_list_mathematics, R.drawable.ic_subject_mathemathic, lottieSubjectPath("mathematics")));
        subjectsById.put(2175, new SubjectResources(R.drawable.ic_subject_list_chemistry, R.drawable.ic_subject_chemistry, lottieSubjectPath("chemistry")));
        subjectsById.put(1618, new SubjectResources(R.drawable.ic_subject_list_geography, R.drawable.ic_subject_geography, lottieSubjectPath("geography")));
        subjectsById.put(678, new SubjectResources(R.drawable.ic_subject_list_history, R.drawable.ic_subject_history, lottieSubjectPath("history")));
        subjectsById.put(526, new SubjectResources(R.drawable.ic_subject_list_biology, R.drawable.ic_subject_biology, lottieSubjectPath("biology")));
        // Ids 526 and 1356 map to the same biology drawables and animation path, each in its own
        // SubjectResources instance.
        subjectsById.put(1356, new SubjectResources(R.drawable.ic_subject_list_biology, R.drawable.ic_subject_biology, lottieSubjectPath("biology")));
    }
}
