/*
 * Holds final references to seven views of one layout: an overlay, a floating action button, the
 * content and progress containers, a progress view, a swipe stack and an empty view. A subclass
 * constructor supplies each view once, and the fields do not change after that.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pl.obsalix.omnibus.container.flashcard.OmnibusSwipeStack;
import pl.obsalix.omnibus.container.learn.quiz.view.QuizProgressView;

public abstract class FlashcardQuizBinding extends ViewDataBinding {

    public final View overlay;

    public final FloatingActionButton floatingButton;

    public final ConstraintLayout contentLayout;

    public final FrameLayout progressContainer;

    public final QuizProgressView quizProgress;

    public final OmnibusSwipeStack swipeStack;

    public final View emptyView;

    public FlashcardQuizBinding(Object bindingComponent, View root, View overlay, FloatingActionButton floatingButton, ConstraintLayout contentLayout, FrameLayout progressContainer, QuizProgressView quizProgress, OmnibusSwipeStack swipeStack, View emptyView) {
        // Passing 0 tells the base class this binding observes no local fields, so it registers no
        // change listeners.
        super(bindingComponent, root, 0);
        this.overlay = overlay;
        this.floatingButton = floatingButton;
        this.contentLayout = contentLayout;
        this.progressContainer = progressContainer;
        this.quizProgress = quizProgress;
        this.swipeStack = swipeStack;
        this.emptyView = emptyView;
    }
}
