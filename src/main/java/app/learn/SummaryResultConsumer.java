/*
 * Handles the outcome of the learning summary flow for a LearnFlashcardSummaryFragment, selected
 * by kind. Kind 0 receives a FlashcardsSetSolutionSummary. In an LWS game it emits the statistics
 * on the training socket and then starts the API call that marks the set as being learned, and
 * that call's failure comes back to a kind 1 instance. Any other kind treats the item as a
 * Throwable and moves to a fullscreen error screen.
 */
package app.learn;

import app.callbacks.ResultHandler2;

import app.common.CoreUtils;

import app.flashcards.FlashcardsSetLearning;
import app.flashcards.FlashcardsSetSolutionSummary;
import app.flashcards.FlashcardsSetStatistic;

import app.log.Logger2;

import app.network.DataObject;

import app.socket.TrainingSocket;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.functions.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import org.json.JSONException;
import org.json.JSONObject;

import pl.obsalix.omnibus.container.error.FullscreenErrorFragment;
import pl.obsalix.omnibus.container.flashcard.summary.LearnFlashcardSummaryFragment;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.LWSTeacherType;

import io.reactivex.Single;

import io.reactivex.schedulers.Schedulers;

public final class SummaryResultConsumer implements Consumer {
    public final int kind;

    public final LearnFlashcardSummaryFragment fragment;

    public SummaryResultConsumer(final LearnFlashcardSummaryFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void accept(final Object o) {
        switch (kind) {
            default:
                final Throwable cohort2 = (Throwable) o;
                CoreUtils.disposeQuietly(fragment.disposables);
                fragment.showNextFragment(FullscreenErrorFragment.newInstance(cohort2));
                break;
            case 0:
                final LearnFlashcardSummaryFragment cohort = fragment;
                final FlashcardsSetSolutionSummary summary = (FlashcardsSetSolutionSummary) o;
                if (cohort.fragmentData.getSettings().isLWSGame()) {
                    // Sends the statistics to the training room, then marks the set as being learned.
                    final LearnFlashcardSummaryFragment.FlashcardSummaryFragmentData data = cohort.fragmentData;
                    final String roomId = data.roomId;
                    final FlashcardsSetStatistic statistics = summary.getStatistics();
                    final TrainingSocket client = (TrainingSocket) data.client;
                    final JSONObject message;
                    try {
                        // The client's serializer turns the statistics into a JSON string, which
                        // is parsed back into a JSONObject for the socket; a JSONException is
                        // rethrown unchecked.
                        message = new JSONObject(client.client.serializer.toJson(statistics));
                    } catch (JSONException e) {
                        throw rethrowUnchecked(e);
                    }
                    Logger2.forest.debug("send training.statistics [%s]", new Object[]{message});
                    // The emit is addressed by the room id and happens before the learning
                    // request, with no reply awaited.
                    client.client.socket.emit("training.statistics", roomId, message);
                    final CompositeDisposable disposables2 = cohort.disposables;
                    final long flashcardSetId = cohort.fragmentData.settings.getFlashcardSetId();
                    final long partnerId = cohort.fragmentData.settings.getPartner().getId();
                    final LearnFlashcardSummaryFragment.FlashcardSummaryFragmentData learningData = cohort.fragmentData;
                    final String learningRoomId = learningData.roomId;
                    // Student mode marks this user as INVITED and any other mode as OWNER; the
                    // partner's id and the room id complete the request body.
                    final LWSTeacherType type = learningData.settings.isModeStudent() ? LWSTeacherType.INVITED : LWSTeacherType.OWNER;
                    final FlashcardsSetLearning learning = new FlashcardsSetLearning(partnerId, learningRoomId, type);
                    // The request runs on the io scheduler and delivers its result on the Android
                    // main thread, so both handlers below run there.
                    final Single single = ApiException.toSingle(cohort.repository.api.apiService.setFlashcardsSetLearning(flashcardSetId, new DataObject<>(learning))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    // Success goes to ResultHandler2 with kind 1, and failure goes to a new
                    // SummaryResultConsumer with kind 1, which takes the error branch above.
                    final ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new ResultHandler2(1), new SummaryResultConsumer(cohort, 1));
                    single.subscribe(observer);
                    // Adding the observer to the fragment's CompositeDisposable ties the request
                    // to it, so disposing it cancels the request.
                    disposables2.add(observer);
                    return;
                }
                break;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original checked exception is thrown as
        // is; the RuntimeException return type only lets callers write throw rethrowUnchecked(e).
        throw (T) thrown;
    }
}
