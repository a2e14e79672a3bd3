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

    Lifecycle getLifecycle2();

    Menu getMenu();
}
