/*
 * Reacts to changes in the system touch exploration state by switching whether a text field's end
 * icon is important for accessibility. The owner is the listener's only state. Both equals and
 * hashCode delegate to it, so a freshly built listener for the same owner compares equal to an
 * earlier one.
 */
package app.ui.accessibility;

import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import endicon.EndIconHolder;

import androidx.core.view.ViewCompat;

import app.ui.accessibility.d_2;

public final class TouchExplorationStateListener implements AccessibilityManager.TouchExplorationStateChangeListener {

    /**
     * owner decides both the listener's identity and which field gets updated.
     */
    public final d_2 owner;

    public TouchExplorationStateListener(d_2 owner) {
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TouchExplorationStateListener)) {
            return false;
        }
        TouchExplorationStateListener other = (TouchExplorationStateListener) o;
        return owner.equals(other.owner);
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // Throws ClassCastException unless owner is an EndIconHolder whose delegate is a TextInputLayout.
        TextInputLayout textInputLayout = ((EndIconHolder) owner).delegate;
        TextView editText = textInputLayout.getEditText();
        // getEditText returns null when the layout holds no EditText, and then nothing changes.
        if (editText != null) {
            // Only fields without an input type hide the end icon from accessibility.
            if (editText.getInputType() == 0) {
                CheckableImageButton endIconView = textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon);
                // 2 = not important for accessibility, 1 = important.
                int mode = enabled ? 2 : 1;
                // For example, with touch exploration turned on and an input type of 0, the icon
                // gets mode 2; turning exploration off sets it back to 1.
                ViewCompat.setImportantForAccessibility(endIconView, mode);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashing only the owner matches equals, so equal listeners always share a hash code.
        return owner.hashCode();
    }
}
