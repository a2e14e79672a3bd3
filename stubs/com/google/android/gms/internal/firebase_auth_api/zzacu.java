package com.google.android.gms.internal.firebase_auth_api;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for a Firebase Auth internal type (firebase-auth is not served; Auth's server is
 * remote): an account lookup answer.
 */
public final class zzacu {
    private final List<zzacv> users = Collections.emptyList();

    public List<zzacv> zzb() {
        return users;
    }
}
