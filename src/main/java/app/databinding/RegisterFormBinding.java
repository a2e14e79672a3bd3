/*
 * Binds a registration form whose root is a NestedScrollView. mapBindings fills sixteen slots from
 * VIEW_IDS, and the constructor passes thirteen of them to FormBinding in that class's argument
 * order, while the captions and password hint in slots 1, 4 and 12 are only cast. This binding
 * declares no variables, so executeBindings only clears dirtyFlags; invalidateAll schedules that
 * pass and hasPendingBindings reports it, both under the instance lock.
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

public final class RegisterFormBinding extends FormBinding {

    /**
     * Fifteen view IDs map to slots 1 through 15; slot 0 is left for the root, which the
     * constructor casts to NestedScrollView.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.usingCaption, 1);
        VIEW_IDS.put(R.id.registerUsingFacebookButton, 2);
        VIEW_IDS.put(R.id.registerUsingGoogleButton, 3);
        VIEW_IDS.put(R.id.orCaption, 4);
        VIEW_IDS.put(R.id.divider_left, 5);
        VIEW_IDS.put(R.id.divider_right, 6);
        VIEW_IDS.put(R.id.providersRegisterGroup, 7);
        VIEW_IDS.put(R.id.email_layout, 8);
        VIEW_IDS.put(R.id.email, 9);
        VIEW_IDS.put(R.id.password_layout, 10);
        VIEW_IDS.put(R.id.password, 11);
        VIEW_IDS.put(R.id.passwordHint, 12);
        VIEW_IDS.put(R.id.button, 13);
        VIEW_IDS.put(R.id.divider, 14);
        VIEW_IDS.put(R.id.externalTeacherRegistration, 15);
    }



    /**
     * All bits set until the constructor's invalidateAll replaces them with 1; any nonzero value
     * means a rebind is pending.
     */
    public long dirtyFlags = -1L;
    public RegisterFormBinding(DataBindingComponent bindingComponent, View root) {
        // The count 16 is the root slot plus the fifteen entries of VIEW_IDS; adding an ID without
        // raising it leaves no slot for the new view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, VIEW_IDS));
    }

    private RegisterFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Order follows FormBinding's constructor rather than slot order: the button from slot 13
        // comes first and the root from slot 0 last; for example R.id.password, slot 11, arrives
        // as an EditText in eighth place.
        super(bindingComponent, root,
                (Button) bindings[13]

                , (View) bindings[14]

                , (View) bindings[5]

                , (View) bindings[6]

                , (AutoCompleteTextView) bindings[9]

                , (TextInputLayout) bindings[8]

                , (TextView) bindings[15]

                , (EditText) bindings[11]

                , (TextInputLayout) bindings[10],

                (Group) bindings[7], (Button) bindings[2], (Button) bindings[3], (NestedScrollView) bindings[0]);
        TextView orCaption = (TextView) bindings[4];
        TextView passwordHint = (TextView) bindings[12];
        TextView usingCaption = (TextView) bindings[1];
        // Clears the layout tag on the scroll view after mapping.
        this.scrollView.setTag((Object) null);
        // Stores this binding on the root view under BindingKeys.dataBinding so it can be looked
        // up from the view.
        root.setTag(BindingKeys.dataBinding, this);
        // Requested last, once the superclass fields and tags are in place.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The lock pairs this reset with the writes in invalidateAll, so a concurrent invalidation
        // is not half seen.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
