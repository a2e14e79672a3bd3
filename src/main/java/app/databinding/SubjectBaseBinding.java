/*
 * Abstract binding base for a subject screen, exposing fourteen views as final fields: a motion
 * layout, toolbar parts, a progress bar, a Lottie animation, a shimmer container, a progress view
 * and two RecyclerViews with a badges header. A subclass maps the concrete layout and passes each
 * view in, in this constructor's parameter order. No observed fields are registered.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import pl.obsalix.omnibus.MotionLayoutBeta3Fixed;
import pl.obsalix.omnibus.container.learn.progress.SubjectProgressView;

public abstract class SubjectBaseBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final View areaSpaceBackground;
    public final View backgroundView;
    public final TextView badgesHeader;
    public final RecyclerView badgesRecyclerView;
    public final ImageView menuIcon;
    /**
     * SubjectBinding passes its root view, slot 0, here.
     */
    public final MotionLayoutBeta3Fixed motionLayout;
    public final ProgressBar progressBar;
    public final RecyclerView setsRecyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView subjectNameView;
    public final SubjectProgressView subjectProgressView;
    public final TextView titleView;
    public final FrameLayout toolbarContentLayout;

    public SubjectBaseBinding(Object obj, View view, LottieAnimationView animationView, View areaSpaceBackground, View backgroundView, TextView badgesHeader, RecyclerView badgesRecyclerView, ImageView menuIcon, MotionLayoutBeta3Fixed motionLayout, ProgressBar progressBar, RecyclerView setsRecyclerView, ShimmerFrameLayout shimmerLayout, TextView subjectNameView, SubjectProgressView subjectProgressView, TextView titleView, FrameLayout toolbarContentLayout) {
        // The third argument is the number of observed local fields; with none, the subclass's
        // onFieldChange is never reached through a field.
        super(obj, view, 0);
        this.animationView = animationView;
        this.areaSpaceBackground = areaSpaceBackground;
        this.backgroundView = backgroundView;
        this.badgesHeader = badgesHeader;
        this.badgesRecyclerView = badgesRecyclerView;
        this.menuIcon = menuIcon;
        this.motionLayout = motionLayout;
        this.progressBar = progressBar;
        this.setsRecyclerView = setsRecyclerView;
        this.shimmerLayout = shimmerLayout;
        this.subjectNameView = subjectNameView;
        this.subjectProgressView = subjectProgressView;
        this.titleView = titleView;
        this.toolbarContentLayout = toolbarContentLayout;
    }
}
