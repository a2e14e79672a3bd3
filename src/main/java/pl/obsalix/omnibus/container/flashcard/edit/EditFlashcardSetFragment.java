/*
 * Lets the user type a flashcard set as question and answer rows and send it to the server. The
 * rows exist only in cardsList while the view lives. onDestroyView copies them into set, and
 * onCreateView rebuilds rows from it, so typed cards outlast a view being recreated. save reads
 * the rows again, sends the whole set and keeps the id the server returns. The repository comes
 * from onBusData and must be set before save runs.
 */
package pl.obsalix.omnibus.container.flashcard.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.content.AppRepository;
import app.databinding.LinearBinding;
import app.model.response.IdResponse;
import app.network.DataObject;
import app.ui.event.RequestBuilder;

import errors.ErrorReporter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;

import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.FlashcardSide;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.NewFlashcard;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.NewFlashcardsSet;

import app.analytics.ScreenCode;
import org.greenrobot.eventbus.EventBus;

public class EditFlashcardSetFragment extends NestedFragment<EditFlashcardSetFragment.EditFlashcardSetFragmentData> {

    /** The set edited here: title and topic from the titles screen, the id from its first save. */
    public final NewFlashcardsSet set = new NewFlashcardsSet();
    public AppRepository repository;
    /** One row (question, answer) a card. */
    public LinearLayout cardsList;

    @Override
    public final void onBusData(AppRepository repository) {
        this.repository = repository;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        LinearBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_flashcard_set, container, false, null);
        View root = binding.getRoot();
        ((TextView) root.findViewById(R.id.setTitle)).setText(set.getTitle());
        cardsList = root.findViewById(R.id.cardsList);
        // The cards typed so far come back with the view; a new set starts with one empty card.
        for (NewFlashcard card : set.getFlashcards()) addCard(card);
        if (set.getFlashcards().isEmpty()) addCard(new NewFlashcard());
        // Each tap appends one empty row at the end of the list.
        root.findViewById(R.id.addCardButton).setOnClickListener(v -> addCard(new NewFlashcard()));
        root.findViewById(R.id.saveSetButton).setOnClickListener(v -> save());

        // This registers on every view creation and is paired with the unregister in
        // onDestroyView, so both calls must stay in these two methods.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        // The rows must be read before cardsList is cleared; otherwise the typed text would be
        // lost when the view comes back.
        set.setFlashcards(readCards());
        cardsList = null;
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    public final void addCard(NewFlashcard card) {
        // The row is inflated without attaching and then added last, so rows keep the order in
        // which cards were added, and readCards reads them back in that order.
        View row = getLayoutInflater().inflate(R.layout.item_edit_flashcard, cardsList, false);
        // A null side leaves its field empty, so an empty NewFlashcard gives a blank row.
        if (card.getQuestion() != null) ((TextView) row.findViewById(R.id.cardQuestion)).setText(card.getQuestion().getBody());
        if (card.getAnswer() != null) ((TextView) row.findViewById(R.id.cardAnswer)).setText(card.getAnswer().getBody());
        cardsList.addView(row);
    }

    /** The cards as the rows show them, in their order. */
    public final List<NewFlashcard> readCards() {
        List<NewFlashcard> cards = new ArrayList<>();
        // Every row becomes a card, even when both fields are empty; empty text is sent as an
        // empty body, not dropped.
        for (int i = 0; i < cardsList.getChildCount(); i++) {
            View row = cardsList.getChildAt(i);
            NewFlashcard card = new NewFlashcard();
            card.setQuestion(new FlashcardSide(((TextView) row.findViewById(R.id.cardQuestion)).getText().toString(), 0));
            card.setAnswer(new FlashcardSide(((TextView) row.findViewById(R.id.cardAnswer)).getText().toString(), 0));
            cards.add(card);
        }
        return cards;
    }

    /**
     * Sends the set; the server's refusal (a set without cards, a card without a side) is shown as
     * its error. The id given back makes the next save update this set instead of adding another.
     */
    public final void save() {
        // The set is refreshed from the rows first, so the request carries exactly what is on
        // screen.
        set.setFlashcards(readCards());
        addDisposable(ApiException.toSingle(repository.api.apiService.setFlashcardsSet(new DataObject<>(set)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The response data must be an IdResponse; keeping its id in set makes the
                    // next save carry it.
                    set.setId(((IdResponse) ((ApiResponse) response).getData()).getId());
                    // The saved message is posted on the event bus rather than shown here.
                    EventBus.getDefault().post(new RequestBuilder(getString(R.string.edit_flashcard_set_saved_toast)));
                }, error -> ErrorReporter.show(requireContext(), (Throwable) error)));
    }

    @Override
    public final ScreenCode getScreenView() {
        // This screen reports no screen code.
        return null;
    }

    @Parcel
    public static class EditFlashcardSetFragmentData implements FragmentData {
        /**
         * The class has no fields, so any two instances compare equal and all share the hash code
         * 1.
         */
        public boolean canEqual(Object o) {
            return o instanceof EditFlashcardSetFragmentData;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof EditFlashcardSetFragmentData)) {
                return false;
            }
            if (!((EditFlashcardSetFragmentData) o).canEqual(this)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1;
        }

        @Override
        public String toString() {
            return "EditFlashcardSetFragment.EditFlashcardSetFragmentData()";
        }
    }
}
