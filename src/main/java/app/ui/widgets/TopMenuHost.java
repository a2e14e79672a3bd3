package app.ui.widgets;

import android.view.Menu;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import pl.obsalix.omnibus.container.view.topmenu.TopMenuView;

/**
 * Exposes a top menu view, its visibility, the root view, a lifecycle and a menu.
 */
public interface TopMenuHost {
    TopMenuView getTopMenuView();

    void setTopMenuVisible(boolean visible);

    View getView();

    Lifecycle getHostLifecycle();

    Menu getMenu();

    /** The view laid over the screen while the menu is open: the cover view, else the root view. */
    default View getOverlayView() {
        return getCoverView();
    }

    default View getCoverView() {
        return getView();
    }

    /** The line between the top menu and the content; a host without one gives null. */
    default View getSeparatorView() {
        return null;
    }

}
