/*
 * Abstract base for the olympiad screen. It stores the background views, the nested motion-blocks
 * binding, the details view, the score views and their container, all given by a subclass such as
 * OlympiadBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.olympiad.tournament.view.OlympiadDetailsView;
import pl.obsalix.omnibus.container.olympiad.tournament.view.ScoreView;

public abstract class OlympiadContentBinding extends ViewDataBinding {
  public final View backgroundView;

  public final ImageBinding motionBlocks;

  public final View backgroundHeightAnchor;

  public final ImageView menuIcon;

  public final OlympiadDetailsView olympiadDetails;

  public final ConstraintLayout rootLayout;

  public final ScoreView placeScoreView;

  public final ScoreView pointsScoreView;

  public final LinearLayout scoreViewsContainer;

  public OlympiadContentBinding(Object _bindingComponent, View _root,
      View backgroundView, ImageBinding motionBlocks, View backgroundHeightAnchor,
      ImageView menuIcon, OlympiadDetailsView olympiadDetails, ConstraintLayout rootLayout,
      ScoreView placeScoreView, ScoreView pointsScoreView, LinearLayout scoreViewsContainer) {
    // Passes 1 as the local field count, where the other bases here pass 0; its subclass
    // OlympiadBinding keeps 0x2, not 0x1, as its dirty value.
    super(_bindingComponent, _root, 1);
    this.backgroundView = backgroundView;
    // motionBlocks is a whole binding, not a view, and the subclass registers it with
    // setContainedBinding.
    this.motionBlocks = motionBlocks;
    this.backgroundHeightAnchor = backgroundHeightAnchor;
    this.menuIcon = menuIcon;
    this.olympiadDetails = olympiadDetails;
    this.rootLayout = rootLayout;
    this.placeScoreView = placeScoreView;
    this.pointsScoreView = pointsScoreView;
    this.scoreViewsContainer = scoreViewsContainer;
  }
}
