package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a Firebase Analytics (measurement) internal message type: Analytics is a remote
 * service and logs nothing here, so this carries no data.
 */
public final class zzjr {
}
