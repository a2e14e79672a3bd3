/*
 * Abstract holder for a ViewPager with three AppCompatRadioButton tabs, a RadioGroup and a
 * ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class BaseRadioPagerBinding extends ViewDataBinding {
    public final AppCompatRadioButton firstTab;
    public final ViewPager pager;
    public final ConstraintLayout root;
    public final AppCompatRadioButton secondTab;
    public final RadioGroup tabGroup;
    public final AppCompatRadioButton thirdTab;

    /**
     * Subclasses pass the three tabs first, then the pager, the root and the tabGroup. The first
     * argument becomes the ViewDataBinding component, and the 0 means no observable fields are
     * watched.
     */
    public BaseRadioPagerBinding(Object localFieldId, View view, AppCompatRadioButton firstTab, AppCompatRadioButton secondTab, AppCompatRadioButton thirdTab, ViewPager pager, ConstraintLayout root, RadioGroup tabGroup) {
        super(localFieldId, view, 0);
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
        this.pager = pager;
        this.root = root;
        this.tabGroup = tabGroup;
    }
}
