package com.google.android.gms.internal.firebase_auth_api;

/**
 * Stand-in for a Firebase Auth internal type (firebase-auth is not served; Auth's server is
 * remote): the client of Auth's server; no server is reached here, so no request is sent and none
answers.
 */
public final class zzaaf {
    public void zzk(zzwb request, zzaae callbacks) {
    }

    public void zzz(zzwi request, zzaae callbacks) {
    }

    public void zzH(zzwl request, zzaae callbacks) {
    }

    public void zzD(String idToken, String mfaEnrollmentId, String tenantId, zzaae callbacks) {
    }

    public void zzn(String email, String password, String idToken, zzaae callbacks) {
    }

    public void zzA(zzwj request, zzaae callbacks) {
    }

    public void zzt(zzwg request, zzaae callbacks) {
    }

    public void zze(zzwa request, zzaae callbacks) {
    }

    public void zzp(zzwd request, zzaae callbacks) {
    }

    public void zzr(zzwe request, zzaae callbacks) {
    }

    public void zzx(zzaef request, zzaae callbacks) {
    }

    public void zzb(zzack request, Object callback) {
    }
}
