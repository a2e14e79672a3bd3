/*
 * Abstract binding base holding four views as final fields: a background View, an icon, a CardView
 * and a QuizProgressView. Subclasses pass them in after mapping, and the zero given to
 * ViewDataBinding means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.learn.quiz.view.QuizProgressView;

public abstract class QuizBinding3 extends ViewDataBinding {

    public final View quizBackground;

    public final ImageView quizIcon;

    public final CardView quizCard;

    public final QuizProgressView quizProgress;

    public QuizBinding3(Object bindingComponent, View root, View quizBackground, ImageView quizIcon, CardView quizCard, QuizProgressView quizProgress) {
        super(bindingComponent, root, 0);
        this.quizBackground = quizBackground;
        this.quizIcon = quizIcon;
        this.quizCard = quizCard;
        this.quizProgress = quizProgress;
    }



}
