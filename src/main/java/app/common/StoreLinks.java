/*
 * Holds the Play Store details page address for this app, built from its package id.
 */
package app.common;

public final class StoreLinks {

    public static final String PLAY_STORE_URL = String.format("https://play.google.com/store/apps/details?id=%s", "pl.obsalix.omnibus");
}
