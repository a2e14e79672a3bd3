package pages;

import app.ui.handlers.FragmentData;

/**
 * Base of the sub-screens shown under a white toolbar.
 */
public abstract class WhiteSubpageFragment<T extends FragmentData> extends WhitePageFragment<T> {
}
