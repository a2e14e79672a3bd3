/*
 * Holds the views of a subjects layout: an animated view, top and bottom views, two sliding image
 * views, an icon, a MotionLayoutBeta3Fixed, content and footer frames, a ViewPager and an included
 * LapRadioGroupBinding. A subclass supplies all of them. Unlike the other abstract bindings here,
 * it reserves one observed local field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import pl.obsalix.omnibus.MotionLayoutBeta3Fixed;
import pl.obsalix.omnibus.container.common.SlideImageView;
import pl.obsalix.omnibus.container.learn.subject.SubjectsAnimatedView;

public abstract class SubjectsBinding extends ViewDataBinding {
    public final SubjectsAnimatedView animatedView;
    public final View topView;
    public final View bottomView;
    public final SlideImageView firstSlide;
    public final SlideImageView secondSlide;
    public final ImageView iconImage;
    public final MotionLayoutBeta3Fixed motionLayout;
    public final FrameLayout contentFrame;
    /**
     * The included layout is held as its binding object rather than as a view, so its own fields
     * are reached through this reference.
     */
    public final LapRadioGroupBinding includedBlocks;
    public final FrameLayout footerFrame;
    public final ViewPager pager;

    public SubjectsBinding(final Object bindingComponent, final View root, final SubjectsAnimatedView animatedView, final View topView, final View bottomView, final SlideImageView firstSlide, final SlideImageView secondSlide, final ImageView iconImage, final MotionLayoutBeta3Fixed motionLayout, final FrameLayout contentFrame, final LapRadioGroupBinding includedBlocks, final FrameLayout footerFrame, final ViewPager pager) {
        // The 1 gives ViewDataBinding one local field slot for observing changes; a subclass
        // decides what occupies it.
        super(bindingComponent, root, 1);
        this.animatedView = animatedView;
        this.topView = topView;
        this.bottomView = bottomView;
        this.firstSlide = firstSlide;
        this.secondSlide = secondSlide;
        this.iconImage = iconImage;
        this.motionLayout = motionLayout;
        this.contentFrame = contentFrame;
        this.includedBlocks = includedBlocks;
        this.footerFrame = footerFrame;
        this.pager = pager;
    }
}
