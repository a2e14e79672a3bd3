/*
 * Clears the quiz summary's loading state on the first scroll state change of the list. It sets
 * the fragment's loaded flag and dismisses any snackbar held in the fragment's snackbarHolder.
 */
package pl.obsalix.omnibus.container.learn.quiz.summary;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class SummaryScrollListener extends RecyclerView.OnScrollListener {
    public final LearnQuizSummaryFragment fragment;

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // The loaded flag makes this run once; later scroll state changes leave the flag and the
        // snackbar alone.
        if (!this.fragment.loaded) {
            this.fragment.loaded = true;
            Object snackbar = this.fragment.snackbarHolder.value;
            // The holder may be empty, in which case only the flag changes.
            if (snackbar != null) {
                ((Snackbar) snackbar).dismiss();
            }
        }
    }
}
