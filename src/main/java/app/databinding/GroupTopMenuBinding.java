/*
 * Holds the views of a top menu layout, including a ConstraintLayout Group, each set once by the
 * constructor; no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.view.topmenu.TopMenuView;

public abstract class GroupTopMenuBinding extends ViewDataBinding {
    public final Group group;
    public final Button actionButton;
    public final View divider;
    public final TextView footer;
    public final TextView thirdText;
    public final TextView secondText;
    public final ProgressBar progressBar;
    public final TextView firstText;
    public final View separator;
    public final TextView title;
    public final TopMenuView topMenu;
    /**
     * Views arrive in a fixed order that differs from the field order: title, divider, group,
     * progressBar, firstText, secondText, thirdText, actionButton, footer, topMenu, separator; the
     * TextView arguments share a type, so swapping them compiles but stores the wrong views.
     */
    public GroupTopMenuBinding(Object obj, View view, TextView textView, View view2, Group group, ProgressBar progressBar, TextView textView2, TextView textView3, TextView textView4, Button button, TextView textView5, TopMenuView topMenuView, View view3) {
        super(obj, view, 0);
        this.title = textView;
        this.divider = view2;
        this.group = group;
        this.progressBar = progressBar;
        this.firstText = textView2;
        this.secondText = textView3;
        this.thirdText = textView4;
        this.actionButton = button;
        this.footer = textView5;
        this.topMenu = topMenuView;
        this.separator = view3;
    }
}
