/*
 * Listens to the summary list's scroll state for a LearnFlashcardSummaryFragment, reading and
 * writing the fragment's initialized flag and snackbarHolder directly.
 */
package app.learn;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import pl.obsalix.omnibus.container.flashcard.summary.LearnFlashcardSummaryFragment;

public final class SummaryScrollListener extends RecyclerView.OnScrollListener {
    public final LearnFlashcardSummaryFragment fragment;

    public SummaryScrollListener(final LearnFlashcardSummaryFragment fragment) {
        this.fragment = fragment;
    }

    // Dismisses the pending snackbar once, on the first scroll state change.
    @Override
    public void onScrollStateChanged(final RecyclerView recyclerView, final int n) {
        final LearnFlashcardSummaryFragment cohort = fragment;
        if (!cohort.initialized) {
            cohort.initialized = true;
            final Object value = cohort.snackbarHolder.value;
            // The holder may be empty when no snackbar was shown. The flag is set first, so later
            // scroll changes skip this block either way.
            if (value != null) {
                final Snackbar snackbar = (Snackbar) value;
                snackbar.dismiss();
            }
        }
    }
}
