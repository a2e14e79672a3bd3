/*
 * Holds final references to a layout's views. Twelve of them arrive as constructor arguments, and
 * five more are looked up by id on the root inside the constructor. Both sets are fixed once
 * construction ends.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RegistrationIntroBinding extends ViewDataBinding {

    public final ImageView backArrow;

    public final Button loginButton;

    public final Button registerButton;

    public final TextView description;

    public final View dividerBottom;

    public final View dividerTop;

    public final ImageView finalImage;

    public final TextView goToMyIdentifier;

    public final TextView goToPrivacyPolicy;

    public final TextView goToTerms;

    public final TextView registrationBenefitsButton;

    public final TextView title;

    /** The require-account screen's close, skip and sign-in buttons, found by their ids. */
    public final View closeButton;
    public final View skipButton;
    public final View loginAppleButton;
    public final View loginGoogleButton;
    public final View loginFacebookButton;
    public RegistrationIntroBinding(Object bindingComponent, View root, ImageView backArrow, Button loginButton, Button registerButton, TextView description, View dividerBottom, View dividerTop, ImageView finalImage, TextView goToMyIdentifier, TextView goToPrivacyPolicy, TextView goToTerms, TextView registrationBenefitsButton, TextView title) {
        // Zero observed local fields, so the base class registers no change listeners here.
        super(bindingComponent, root, 0);
        this.backArrow = backArrow;
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.description = description;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.finalImage = finalImage;
        this.goToMyIdentifier = goToMyIdentifier;
        this.goToPrivacyPolicy = goToPrivacyPolicy;
        this.goToTerms = goToTerms;
        this.registrationBenefitsButton = registrationBenefitsButton;
        this.title = title;
        // findViewById searches the root and its descendants and returns null when no view has the
        // id. Any of these five can therefore be null if the layout lacks that view, so check
        // before use. They are typed as plain View, so a caller that needs a button type must
        // cast.
        this.closeButton = root.findViewById(pl.obsalix.omnibus.R.id.closeButton);
        this.skipButton = root.findViewById(pl.obsalix.omnibus.R.id.requireAccountSkip);
        this.loginAppleButton = root.findViewById(pl.obsalix.omnibus.R.id.loginAppleButton);
        this.loginGoogleButton = root.findViewById(pl.obsalix.omnibus.R.id.loginGoogleButton);
        this.loginFacebookButton = root.findViewById(pl.obsalix.omnibus.R.id.loginFacebookButton);
    }
}
