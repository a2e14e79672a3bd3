package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the agree button; RulesBinding is the subclass that fills it from views[5].
 */
public abstract class AgreeButtonBinding extends ViewDataBinding {

    @NonNull
    public final Button agreeButton;

    public AgreeButtonBinding(Object _bindingComponent, View _root, Button agreeButton) {
        super(0, _root, _bindingComponent);
        this.agreeButton = agreeButton;
    }
}
