/*
 * Stand-in for uCrop's R class (com.yalantis.ucrop, not served by any registry). In an app build a
 * library's R ids are the app's own ids, so each id here is the app's id of the same name.
 */
package com.yalantis.ucrop;

public final class R {
    public static final class id {
        public static final int checkbox = pl.obsalix.omnibus.R.id.checkbox;
        public static final int content = pl.obsalix.omnibus.R.id.content;
        public static final int icon = pl.obsalix.omnibus.R.id.icon;
        public static final int message = pl.obsalix.omnibus.R.id.message;
        public static final int scrollView = pl.obsalix.omnibus.R.id.scrollView;
        public static final int text = pl.obsalix.omnibus.R.id.text;
        public static final int time = pl.obsalix.omnibus.R.id.time;
        public static final int title = pl.obsalix.omnibus.R.id.title;
        public static final int topPanel = pl.obsalix.omnibus.R.id.topPanel;
    }
}
