package pl.obsalix.omnibus.container.flashcard.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import app.content.AppRepository;
import app.spinner2.SchoolClassSpinnerAdapter;

import java.util.List;

import org.junit.Test;

import pl.obsalix.omnibus.AppTest;
import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.Screens;
import pl.obsalix.omnibus.container.flashcard.FlashcardTest;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.Flashcard;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.FlashcardsSetPreview;

/**
 * Ola makes a flashcard set from the Learn screen's new-content panel (title, class, subject,
 * scope, topic, two cards), saves it, changes a card and saves again; it is in My flashcards and
 * plays. The panel's note button is not available yet, an empty title keeps Next disabled and an
 * empty card is refused.
 */
public class EditFlashcardSetTest extends AppTest {

    static void pick(View root, String spinnerId, String label) {
        Spinner spinner = (Spinner) Screens.byId(root, spinnerId);
        List<app.spinner2.SpinnerItem> items = ((SchoolClassSpinnerAdapter) spinner.getAdapter()).items;
        for (int i = 0; i < items.size(); i++) if (items.get(i).label.equals(label)) spinner.setSelection(i);
        Screens.idle();
    }

    static void typeCard(View root, int index, String question, String answer) {
        View row = ((ViewGroup) Screens.byId(root, "cardsList")).getChildAt(index);
        ((TextView) Screens.byId(row, "cardQuestion")).setText(question);
        ((TextView) Screens.byId(row, "cardAnswer")).setText(answer);
    }

    static List<Flashcard> cardsOf(long setId) {
        return AppRepository.instance.api.apiService.getFlashcardsSet(setId).blockingGet().body().getData().getFlashcards();
    }

    @Test
    public void aNewSetIsSavedEditedListedAndPlayed() {
        MainActivity activity = Screens.start();
        View root = activity.getWindow().getDecorView();
        Screens.signIn(root, "ola@example.test", "haslo123");
        Screens.tap(root, "Learn");
        Screens.byId(root, "learn_container_fab").performClick();
        Screens.tap(root, "Note");
        assertEquals("Ta funkcjonalność nie jest jeszcze dostępna", activity.binding.toastHolder.binding.text.getText().toString());
        Screens.byId(root, "learn_container_fab").performClick();
        Screens.tap(root, "Flashcard set");

        pick(root, "spinner_subject", "Język polski");
        pick(root, "spinner_scope", "Lektury");
        pick(root, "spinner_topic", "Mały Książę");
        View next = Screens.byId(root, "btn_edit_flashcard_set_left");
        assertFalse(next.isEnabled());
        ((TextView) Screens.byId(root, "et_flashcard_title")).setText("Moje postacie");
        assertTrue(next.isEnabled());
        Screens.tap(root, "Next");
        // Back to the titles, the picks stay and Next goes on at once.
        activity.onBackPressed();
        Screens.idle();
        assertNotNull(Screens.withText(root, "Mały Książę"));
        assertTrue(Screens.byId(root, "btn_edit_flashcard_set_left").isEnabled());
        Screens.tap(root, "Next");
        // The server refuses a set whose only card is empty; the app shows its error.
        Screens.tap(root, "Save");
        assertEquals("Unknown error (code 6).", activity.binding.toastHolder.binding.text.getText().toString());

        typeCard(root, 0, "Lis", "Uczy oswajania");
        Screens.tap(root, "Add card");
        typeCard(root, 1, "Róża", "Kwiat");
        Screens.tap(root, "Save");
        FlashcardsSetPreview saved = AppRepository.instance.api.apiService.getUserFlashcardSets(3, 1, 10)
                .blockingGet().body().getData().getItems().get(1);
        assertEquals("Moje postacie", saved.getTitle());
        assertEquals(2, cardsOf(saved.getId()).size());
        assertEquals("Uczy oswajania", cardsOf(saved.getId()).get(0).getAnswer().getBody());

        // Saved again from the editor, the set changes instead of a second one being made.
        typeCard(root, 1, "Róża", "Kwiat Księcia");
        Screens.tap(root, "Save");
        assertEquals("Kwiat Księcia", cardsOf(saved.getId()).get(1).getAnswer().getBody());
        assertEquals(2, AppRepository.instance.api.apiService.getUserFlashcardSets(3, 1, 10)
                .blockingGet().body().getData().getTotal());

        Screens.tap(root, "Profile");
        Screens.tap(root, "My flashcards");
        Screens.tap(root, "Moje postacie");
        Screens.tap(root, "Start");
        Screens.byId(root, "btn_close_instruction").performClick();
        Screens.idle();
        assertNotNull(Screens.withText(root, "Lis"));
        FlashcardTest.swipe(root, true);
        FlashcardTest.swipe(root, true);
        assertEquals("2", ((TextView) Screens.byId(root, "correctAnswers")).getText().toString());
    }
}
