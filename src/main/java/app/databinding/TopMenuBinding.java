/*
 * Holds seventeen view references of a top menu layout, among them top and bottom
 * ConstraintLayouts, separators, two switches, action and secondary buttons, a progress bar and
 * several text views. All are final and set once by the constructor, and no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.view.topmenu.TopMenuView;

public abstract class TopMenuBinding extends ViewDataBinding {
    public final Button actionButton;
    public final View bottomSeparator;
    public final ConstraintLayout bottomLayout;
    public final ProgressBar progressBar;
    public final Button secondaryButton;
    public final View separator;
    public final Switch firstSwitch;
    public final TextView footer;
    public final TextView subtitle;
    public final View topDivider;
    public final Switch secondSwitch;
    public final View topSeparator;
    public final TextView label;
    public final ConstraintLayout topLayout;
    public final TextView title;
    public final TopMenuView topMenu;
    public final TextView counter;

    /**
     * Parameters run in a different order from the field list: title, top divider, action and
     * secondary buttons, top and bottom layouts, top and bottom separators, subtitle, progress
     * bar, counter, the two switches, label, menu, separator, footer. Runs of same-typed
     * arguments, such as the TextViews, mean a wrong order still compiles.
     */
    public TopMenuBinding(Object obj, View view, TextView textView, View view2, Button button, Button button2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, View view3, View view4, TextView textView2, ProgressBar progressBar, TextView textView3, Switch firstSwitch, Switch secondSwitch, TextView textView4, TopMenuView topMenuView, View view5, TextView textView5) {
        super(obj, view, 0);
        this.title = textView;
        this.topDivider = view2;
        this.actionButton = button;
        this.secondaryButton = button2;
        this.topLayout = constraintLayout;
        this.bottomLayout = constraintLayout2;
        this.topSeparator = view3;
        this.bottomSeparator = view4;
        this.subtitle = textView2;
        this.progressBar = progressBar;
        this.counter = textView3;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.label = textView4;
        this.topMenu = topMenuView;
        this.separator = view5;
        this.footer = textView5;
    }
}
