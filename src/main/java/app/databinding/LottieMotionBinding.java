/*
 * Base binding for a motion layout with three Lottie animation views and two image views; each is
 * stored in a final field as a subclass passes it in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieMotionBinding extends ViewDataBinding {

    public final MotionLayout motionLayout;
    public final ImageView imageView;
    public final LottieAnimationView firstAnimation;
    public final LottieAnimationView secondAnimation;
    public final LottieAnimationView thirdAnimation;
    public final ImageView studentsImage;

    /**
     * The three animation views share a type, so swapping them compiles but binds the wrong views.
     */
    public LottieMotionBinding(Object o, View root, MotionLayout motionLayout,
                               ImageView imageView, LottieAnimationView firstAnimation,
                               LottieAnimationView secondAnimation,
                               LottieAnimationView thirdAnimation,
                               ImageView studentsImage) {
        // The 0 means this binding watches no observable fields.
        super(o, root, 0);
        this.motionLayout = motionLayout;
        this.imageView = imageView;
        this.firstAnimation = firstAnimation;
        this.secondAnimation = secondAnimation;
        this.thirdAnimation = thirdAnimation;
        this.studentsImage = studentsImage;
    }

}
