/*
 * Holds six final typed views, a panel, a label and an answers text for the correct side and the
 * same three for the wrong side, filled once by a generated subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class QuizResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView correctAnswers;

  @NonNull
  public final TextView correctLabel;

  @NonNull
  public final View correctPanel;

  @NonNull
  public final TextView wrongAnswers;

  @NonNull
  public final TextView wrongLabel;

  @NonNull
  public final View wrongPanel;

  /**
   * The 0 passed on means ViewDataBinding observes no fields.
   */
  public QuizResultBinding(Object _bindingComponent, View _root, TextView correctAnswers,
      TextView correctLabel, View correctPanel, TextView wrongAnswers, TextView wrongLabel,
      View wrongPanel) {
    super(_bindingComponent, _root, 0);
    this.correctAnswers = correctAnswers;
    this.correctLabel = correctLabel;
    this.correctPanel = correctPanel;
    this.wrongAnswers = wrongAnswers;
    this.wrongLabel = wrongLabel;
    this.wrongPanel = wrongPanel;
  }
}
