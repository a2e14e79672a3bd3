/*
 * Holds the views of a quiz summary: a RecyclerView, two separator views, an icon, a
 * QuizSummaryView and a text view. A subclass supplies all of them, and the binding tracks zero
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.obsalix.omnibus.container.learn.quiz.view.QuizSummaryView;

public abstract class QuizSummaryBinding extends ViewDataBinding {

    @NonNull
    public final View separatorBottom;

    @NonNull
    public final View separatorTop;

    @NonNull
    public final QuizSummaryView quizSummary;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView summaryIcon;

    @NonNull
    public final TextView summaryText;

    /**
     * Parameter order is list, top separator, bottom separator, icon, summary view, text. The two
     * separators share the type View, so mixing them up still compiles.
     */
    public QuizSummaryBinding(Object _bindingComponent, View _root,
            RecyclerView recyclerView, View separatorTop, View separatorBottom,
            ImageView summaryIcon, QuizSummaryView quizSummary, TextView summaryText) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.separatorTop = separatorTop;
        this.separatorBottom = separatorBottom;
        this.summaryIcon = summaryIcon;
        this.quizSummary = quizSummary;
        this.summaryText = summaryText;
    }
}
