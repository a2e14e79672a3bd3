/*
 * Abstract holder for a login screen's views: email and password inputs with their
 * TextInputLayouts, login, Facebook and Google buttons, a provider Group, a forgot-password link,
 * three dividers and a NestedScrollView. LoginBinding fills these from its slot array and passes
 * its DataBindingComponent as the first argument.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class BaseLoginBinding extends ViewDataBinding {
    public final View divider;
    public final View dividerLeft;
    public final View dividerRight;
    public final AutoCompleteTextView emailInput;
    public final TextInputLayout emailLayout;
    public final TextView forgotPasswordLink;
    public final Button loginButton;
    public final Button loginUsingFacebookButton;
    public final Button loginUsingGoogleButton;
    public final EditText passwordInput;
    public final TextInputLayout passwordLayout;
    /**
     * A ConstraintLayout Group changes visibility for the views it references; it does not contain
     * them.
     */
    public final Group providersLoginGroup;
    /**
     * LoginBinding passes slot 0 here, so this is the view whose tag LoginBinding clears.
     */
    public final NestedScrollView scrollView;

    /**
     * Arguments are positional. The 0 passed on tells ViewDataBinding there are no observable
     * fields, which matches onFieldChange always returning false in LoginBinding.
     */
    public BaseLoginBinding(Object localFieldId, View view, View divider, View dividerLeft, View dividerRight, AutoCompleteTextView emailInput, TextInputLayout emailLayout, TextView forgotPasswordLink, Button loginButton, Button loginUsingFacebookButton, Button loginUsingGoogleButton, EditText passwordInput, TextInputLayout passwordLayout, Group providersLoginGroup, NestedScrollView scrollView) {
        super(localFieldId, view, 0);
        this.divider = divider;
        this.dividerLeft = dividerLeft;
        this.dividerRight = dividerRight;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.forgotPasswordLink = forgotPasswordLink;
        this.loginButton = loginButton;
        this.loginUsingFacebookButton = loginUsingFacebookButton;
        this.loginUsingGoogleButton = loginUsingGoogleButton;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.providersLoginGroup = providersLoginGroup;
        this.scrollView = scrollView;
    }
}
