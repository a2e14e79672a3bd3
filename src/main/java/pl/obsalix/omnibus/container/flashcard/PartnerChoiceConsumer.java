/*
 * Decides the next screen once a flashcard set has loaded for a partner session started from
 * LearnFlashcardStartFragment. Kind 0 reports a Throwable. Any other kind takes the loaded
 * FlashcardsSet and, depending on the user's friend count, shows either the no-partners screen or
 * the partner list. The partner list receives the set id, both switch states, the flashcards and
 * the class context.
 */
package pl.obsalix.omnibus.container.flashcard;

import java.util.List;

import errors.ErrorReporter;
import app.flashcards.FlashcardsSet;

import pl.obsalix.omnibus.container.common.ClassContext;
import pl.obsalix.omnibus.container.flashcard.partner.LearnFlashcardPartnerChooseListFragment;
import pl.obsalix.omnibus.container.flashcard.partner.LearnFlashcardPartnerChooseNoPartnersFragment;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.Flashcard;

public final class PartnerChoiceConsumer implements io.reactivex.functions.Consumer {

    public final int kind;
    public final LearnFlashcardStartFragment fragment;

    public PartnerChoiceConsumer(LearnFlashcardStartFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void accept(Object result) {
        switch (kind) {
            case 0:
                ErrorReporter.show(fragment.requireContext(), (Throwable) result); return;
            default: {
                FlashcardsSet flashcardsSet = (FlashcardsSet) result;
                // Only a count of exactly zero leads to the no-partners screen. Any other count,
                // including a negative one, goes to the partner list.
                if (fragment.userState.friendsCount.getValue() == 0L) {
                    // The no-partners screen gets fresh, empty fragment data, and the loaded set
                    // is not used in this branch.
                    LearnFlashcardPartnerChooseNoPartnersFragment.LearnFlashcardPartnerChooseNoPartnersFragmentData data = new LearnFlashcardPartnerChooseNoPartnersFragment.LearnFlashcardPartnerChooseNoPartnersFragmentData();
                    LearnFlashcardPartnerChooseNoPartnersFragment noPartnersFragment = new LearnFlashcardPartnerChooseNoPartnersFragment();
                    noPartnersFragment.setFragmentData(data);
                    fragment.showNextFragment(noPartnersFragment);
                } else {
                    long flashcardsSetId = fragment.fragmentData.flashcardsSetId;
                    // The switch states are read when the set finishes loading, not when the load
                    // began, so a toggle made in between is what gets passed on.
                    boolean repeatOnlyUnlearned = fragment.binding.firstSwitch.isChecked();
                    boolean showAnswerSideFirst = fragment.binding.secondSwitch.isChecked();
                    List<Flashcard> flashcards = flashcardsSet.getFlashcards();
                    ClassContext classContext = fragment.fragmentData.getClassContext();
                    LearnFlashcardPartnerChooseListFragment.LearnFlashcardPartnerChooseListFragmentData data = new LearnFlashcardPartnerChooseListFragment.LearnFlashcardPartnerChooseListFragmentData();
                    data.setFlashcardSetId(flashcardsSetId);
                    data.setRepeatOnlyUnlearned(repeatOnlyUnlearned);
                    data.setShowAnswerSideFirst(showAnswerSideFirst);
                    data.setFlashcards(flashcards);
                    data.setClassContext(classContext);
                    LearnFlashcardPartnerChooseListFragment listFragment = new LearnFlashcardPartnerChooseListFragment();
                    listFragment.setFragmentData(data);
                    fragment.showNextFragment(listFragment);
                }
            }
        }
    }

}
