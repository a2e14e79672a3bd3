package navigation;

import java.util.ArrayList;
import java.util.List;

import app.menu2.TopMenuItem;

/**
 * The items of a top menu, in the order they were added; bound by TopMenuComponent.bindMenu.
 */
public final class MenuEvent {
    public final List<TopMenuItem> items = new ArrayList<>();

    public final void add(TopMenuItem item) {
        items.add(item);
    }
}
