/*
 * Holds final references to three value texts, three label texts and an icon, all passed in by a
 * subclass constructor for a layout with no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {

    public final TextView valueOne;

    public final TextView valueTwo;

    public final TextView valueThree;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final ImageView icon;

    public StatsBinding(Object bindingComponent, View root, TextView valueOne, TextView valueTwo, TextView valueThree, TextView labelOne, TextView labelTwo, TextView labelThree, ImageView icon) {
        super(bindingComponent, root, 0);
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.icon = icon;
    }
}
