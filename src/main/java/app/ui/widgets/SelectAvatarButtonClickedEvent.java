/*
 * Immutable event recording which avatar button was clicked, with equals, hashCode and toString
 * all based on that single value.
 */
package app.ui.widgets;

import android.support.v4.media.c_2;

import androidx.appcompat.app.m_2;

import solver.linear.ObjectsUtil;

public final class SelectAvatarButtonClickedEvent {
    // 0 stands for no button.
    public final int clickedButton;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SelectAvatarButtonClickedEvent)) {
            return false;
        }
        SelectAvatarButtonClickedEvent other = (SelectAvatarButtonClickedEvent) o;
        int clickedButton = this.clickedButton;
        int otherButton = other.clickedButton;
        // Zero matches only zero; any other value is compared through ObjectsUtil.areEqual.
        if (clickedButton == 0 ? otherButton != 0 : !ObjectsUtil.areEqual(clickedButton, otherButton)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int clickedButton = this.clickedButton;
        int result;
        // Zero hashes to 43, and 59 is added to every result, so zero gives 102.
        if (clickedButton == 0) {
            result = 43;
        } else {
            result = ObjectsUtil.hash(clickedButton);
        }
        result += 59;
        return result;
    }

    @Override
    public final String toString() {
        // Output has the form SelectAvatarButtonClickedEvent(clickedButton=…).
        return c_2.b("SelectAvatarButtonClickedEvent(clickedButton=").append(m_2.j(clickedButton))
                .append(")").toString();
    }

    public SelectAvatarButtonClickedEvent(int clickedButton) {
        this.clickedButton = clickedButton;
    }
}
