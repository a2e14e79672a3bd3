/*
 * Holds a slideshow layout's views: a pager, the current and next slide images, title and subtitle
 * switchers, an overlay and a button, all set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextSwitcher;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import pl.obsalix.omnibus.container.common.SlideImageView;

public abstract class SlideshowBinding extends ViewDataBinding {
    public final Button button;
    public final SlideImageView nextSlideImage;
    public final ViewPager pager;
    public final View overlay;
    public final SlideImageView slideImage;
    public final TextSwitcher subtitleSwitcher;
    public final TextSwitcher titleSwitcher;

    /**
     * The two SlideImageView and two TextSwitcher arguments share types, so the current image must
     * come before the next one and the title switcher before the subtitle; a swap compiles but
     * stores the wrong view.
     */
    public SlideshowBinding(Object obj, View view, View view2, Button button, SlideImageView slideImageView, SlideImageView slideImageView2, TextSwitcher textSwitcher, TextSwitcher textSwitcher2, ViewPager viewPager) {
        super(obj, view, 0);
        this.overlay = view2;
        this.button = button;
        this.slideImage = slideImageView;
        this.nextSlideImage = slideImageView2;
        this.titleSwitcher = textSwitcher;
        this.subtitleSwitcher = textSwitcher2;
        this.pager = viewPager;
    }
}
