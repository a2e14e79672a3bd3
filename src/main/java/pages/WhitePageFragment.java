package pages;

import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;

/**
 * Base of the screens shown under a white toolbar.
 */
public abstract class WhitePageFragment<T extends FragmentData> extends NestedFragment<T> {
}
