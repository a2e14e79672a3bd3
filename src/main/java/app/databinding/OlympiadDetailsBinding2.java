/*
 * Base binding for an olympiad details panel: two divider views, a close button, a details view, a
 * content layout and two score views, stored in public final fields exactly in constructor
 * parameter order. The two View parameters and the two ScoreView parameters share types, so a
 * caller that swaps them still compiles; zero observable fields are registered.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.olympiad.tournament.view.OlympiadDetailsView;
import pl.obsalix.omnibus.container.olympiad.tournament.view.ScoreView;

public abstract class OlympiadDetailsBinding2 extends ViewDataBinding {

    public final View topDivider;

    public final View bottomDivider;

    public final Button closeButton;

    public final OlympiadDetailsView detailsView;

    public final ConstraintLayout contentLayout;

    public final ScoreView firstScore;

    public final ScoreView secondScore;

    public OlympiadDetailsBinding2(Object component, View view, View view2, View view3, Button button, OlympiadDetailsView olympiadDetailsView, ConstraintLayout constraintLayout, ScoreView scoreView, ScoreView scoreView2) {
        super(component, view, 0);
        this.topDivider = view2;
        this.bottomDivider = view3;
        this.closeButton = button;
        this.detailsView = olympiadDetailsView;
        this.contentLayout = constraintLayout;
        this.firstScore = scoreView;
        this.secondScore = scoreView2;
    }
}
