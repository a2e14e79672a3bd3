/*
 * Abstract holder for an olympiad screen: a title, an OlympiadDetailsView, two ScoreViews, a
 * RecyclerView, an action button, a progress bar, two dividers and a ConstraintLayout root, each
 * set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.obsalix.omnibus.container.olympiad.tournament.view.OlympiadDetailsView;
import pl.obsalix.omnibus.container.olympiad.tournament.view.ScoreView;

public abstract class BaseOlympiadBinding extends ViewDataBinding {
    public final Button actionButton;
    public final View divider;
    public final OlympiadDetailsView detailsView;
    public final ScoreView firstScore;
    public final ProgressBar progressBar;
    public final RecyclerView recycler;
    public final ScoreView secondScore;
    public final ConstraintLayout root;
    public final TextView titleView;
    public final View topDivider;

    /**
     * Parameter order (topDivider, divider, recycler, actionButton and so on) differs from field
     * order, so subclasses must follow this list. The first argument becomes the ViewDataBinding
     * component, and the 0 means no observable fields.
     */
    public BaseOlympiadBinding(Object localFieldId, View view, View topDivider, View divider, RecyclerView recycler, Button actionButton, TextView titleView, OlympiadDetailsView detailsView, ConstraintLayout root, ScoreView firstScore, ScoreView secondScore, ProgressBar progressBar) {
        super(localFieldId, view, 0);
        this.topDivider = topDivider;
        this.divider = divider;
        this.recycler = recycler;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.detailsView = detailsView;
        this.root = root;
        this.firstScore = firstScore;
        this.secondScore = secondScore;
        this.progressBar = progressBar;
    }
}
