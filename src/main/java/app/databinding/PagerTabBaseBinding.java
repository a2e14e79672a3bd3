/*
 * Abstract data binding for a two-tab pager layout that keeps two radio buttons, their RadioGroup
 * and a LockableViewPager as public final fields, passed in by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.LockableViewPager;

public abstract class PagerTabBaseBinding extends ViewDataBinding {

    public final AppCompatRadioButton firstRadio;

    public final AppCompatRadioButton secondRadio;

    public final RadioGroup radioGroup;

    public final LockableViewPager pager;
    public PagerTabBaseBinding(Object _bindingComponent, View _root, AppCompatRadioButton firstRadio,AppCompatRadioButton secondRadio,RadioGroup radioGroup,LockableViewPager pager) {
        // Zero observed local fields: no data objects are tracked.
        super(_bindingComponent, _root,0);
        this.firstRadio =firstRadio ;

        this.secondRadio =secondRadio ;

        this.radioGroup =radioGroup ;

        this.pager =pager ;
    }
}
