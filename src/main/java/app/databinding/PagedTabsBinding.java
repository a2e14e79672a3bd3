/*
 * Holds two AppCompat radio buttons, a RadioGroup and a ViewPager from one inflated layout as
 * final fields, all passed in by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class PagedTabsBinding extends ViewDataBinding {
    public final AppCompatRadioButton firstRadio;
    public final AppCompatRadioButton secondRadio;
    public final RadioGroup radioGroup;
    public final ViewPager pager;

    public PagedTabsBinding(final Object bindingComponent, final View root, final AppCompatRadioButton firstRadio, final AppCompatRadioButton secondRadio, final RadioGroup radioGroup, final ViewPager pager) {
        // Zero local fields: this binding observes no data objects.
        super(bindingComponent, root, 0);
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.radioGroup = radioGroup;
        this.pager = pager;
    }
}
