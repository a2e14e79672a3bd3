package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of fragment_profile_change_password: the old and new password fields, the button
 * that saves them and the progress shown meanwhile.
 */
public abstract class TwoInputFormBinding extends ViewDataBinding {
    public final Button button;
    public final EditText newPassword;
    public final EditText oldPassword;
    public final ProgressBar progressBar;

    public TwoInputFormBinding(Object bindingComponent, View root, Button button, EditText newPassword,
                               EditText oldPassword, ProgressBar progressBar) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.newPassword = newPassword;
        this.oldPassword = oldPassword;
        this.progressBar = progressBar;
    }
}
