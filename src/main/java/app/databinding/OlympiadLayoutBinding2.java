/*
 * Abstract binding holding a ConstraintLayout container, a ProgressBar and two custom layout
 * views, typed OlympiadBreakLayoutView and OlympiadQuestionLayoutView, which a subclass passes in
 * after mapping the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.olympiad.OlympiadBreakLayoutView;
import pl.obsalix.omnibus.container.olympiad.OlympiadQuestionLayoutView;

public abstract class OlympiadLayoutBinding2 extends ViewDataBinding {
  public final OlympiadBreakLayoutView breakLayout;

  public final ConstraintLayout container;

  public final ProgressBar progressBar;

  public final OlympiadQuestionLayoutView questionLayout;

  public OlympiadLayoutBinding2(Object _bindingComponent, View _root,
                                OlympiadBreakLayoutView breakLayout,
                                ConstraintLayout container, ProgressBar progressBar,
                                OlympiadQuestionLayoutView questionLayout) {
    // No observed fields are registered, since the count passed is 0; each field is set once here
    // and is final.
    super(_bindingComponent, _root, 0);
    this.breakLayout = breakLayout;
    this.container = container;
    this.progressBar = progressBar;
    this.questionLayout = questionLayout;
  }
}
