package auth;

import com.google.android.gms.internal.firebase_auth_api.zzl;

import java.util.regex.Matcher;

/** A match state backed by a java.util.regex matcher. */
public final class RegexMatcher extends zzl {
    public final Matcher matcher;

    public RegexMatcher(Matcher matcher) {
        this.matcher = matcher;
    }
}
