/*
 * Binds the login layout, rooted in a NestedScrollView, to the view fields of BaseLoginBinding.
 * viewIds assigns fourteen child ids to slots 1 to 14 of a fifteen-slot array. The constructor
 * casts each slot to its widget type and passes them in BaseLoginBinding's order, with slot 0
 * becoming scrollView. The binding has no variables, so its only state is dirtyFlags, which
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;

public final class LoginBinding extends BaseLoginBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.usingCaption, 1);
        sparseIntArray.put(R.id.loginUsingFacebookButton, 2);
        sparseIntArray.put(R.id.loginUsingGoogleButton, 3);
        sparseIntArray.put(R.id.orCaption, 4);
        sparseIntArray.put(R.id.divider_left, 5);
        sparseIntArray.put(R.id.divider_right, 6);
        sparseIntArray.put(R.id.providersLoginGroup, 7);
        sparseIntArray.put(R.id.email_layout, 8);
        // The email id maps to slot 9 and becomes emailInput, and password maps to slot 11 and
        // becomes passwordInput. Their TextInputLayouts are in slots 8 and 10.
        sparseIntArray.put(R.id.email, 9);
        sparseIntArray.put(R.id.password_layout, 10);
        sparseIntArray.put(R.id.password, 11);
        sparseIntArray.put(R.id.loginButton, 12);
        sparseIntArray.put(R.id.divider, 13);
        sparseIntArray.put(R.id.forgotPasswordLink, 14);
    }

    public LoginBinding(DataBindingComponent bindingComponent, View view) {
        // The count is 15: the highest slot, 14, plus slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, viewIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots reach BaseLoginBinding by position: 13, 5 and 6 are the three dividers; 9 and 8
        // are the email input and layout; 14 is the link; 12, 2 and 3 are the buttons; 11 and 10
        // are the password input and layout; 7 is the group; 0 is the scroll view.
        super(bindingComponent, view, (View) bindings[13], (View) bindings[5], (View) bindings[6], (AutoCompleteTextView) bindings[9], (TextInputLayout) bindings[8], (TextView) bindings[14], (Button) bindings[12], (Button) bindings[2], (Button) bindings[3], (EditText) bindings[11], (TextInputLayout) bindings[10], (Group) bindings[7], (NestedScrollView) bindings[0]);
        TextView orCaption = (TextView) bindings[4];
        TextView usingCaption = (TextView) bindings[1];
        this.dirtyFlags = -1L;
        // scrollView holds slot 0 through BaseLoginBinding, so this clears the root's tag after
        // mapBindings has run.
        this.scrollView.setTag(null);
        // The keyed tag lets code that holds the root view get this binding back.
        view.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions, so a pass only clears the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because BaseLoginBinding registers zero observable fields.
        return false;
    }
}
