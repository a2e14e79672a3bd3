/*
 * Fixed toolbar color schemes, each holding four color resource ids: background, icon tint, title
 * text and component.
 */
package app.ui.handlers;

import pl.obsalix.omnibus.R;

public enum ToolbarStyle {


    TRANSPARENT_ON_WHITE(R.color.toolbarTransparent, R.color.toolbarGray, R.color.textLight, R.color.colorAccent),
    TRANSPARENT_ON_GREEN(R.color.toolbarTransparent, R.color.toolbarWhite, R.color.colorWhite, R.color.colorWhite),
    GREEN(R.color.toolbarGreen, R.color.toolbarWhite, R.color.colorWhite, R.color.colorWhite),
    WHITE(R.color.toolbarWhite, R.color.toolbarGray, R.color.textDark, R.color.colorAccent);

    /**
     * Passed by applyStyle to setBackgroundResource.
     */
    private final int backgroundRes;
    /**
     * Used by setNavigationIcon to tint the navigation icon in SRC_ATOP mode.
     */
    private final int iconsRes;
    /**
     * Resolved by applyStyle to a color for the toolbar title.
     */
    private final int textRes;
    private final int componentRes;

    ToolbarStyle(int backgroundRes, int iconsRes, int textRes, int componentRes) {
        this.backgroundRes = backgroundRes;
        this.iconsRes = iconsRes;
        this.textRes = textRes;
        this.componentRes = componentRes;
    }

    public final int getBackgroundRes() {
        return backgroundRes;
    }

    public final int getIconsRes() {
        return iconsRes;
    }

    public final int getTextRes() {
        return textRes;
    }

    public final int getComponentRes() {
        return componentRes;
    }
}
