package com.google.android.play.core.assetpacks;

/**
 * Stand-in for Play Asset Delivery (not served here): a unit of work on the asset pack manager's
 * state, run with the manager held (the shrinker's name for it, as the app's code calls it).
 */
public interface z0_2 {
    Object zza();
}
