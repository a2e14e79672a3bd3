/*
 * Feeds separator positions from a regex matcher to SplitIterator, so the text is split wherever
 * the pattern matches. separatorStart searches from a given index and separatorEnd reads the end
 * of that same match, so separatorEnd is only meaningful right after a successful separatorStart.
 */
package auth;

import com.google.common.base.Splitter;
import com.google.android.gms.internal.firebase_auth_api.zzl;

import text.SplitIterator;

public final class MatchRangeFinder extends SplitIterator {
    public final zzl matchState;

    public MatchRangeFinder(Splitter splitter, CharSequence charSequence, zzl matcher) {
        super(splitter, charSequence);
        this.matchState = matcher;
    }

    @Override
    public final int separatorStart(int i) {
        if (((RegexMatcher) this.matchState).matcher.find(i)) {
            return ((RegexMatcher) this.matchState).matcher.start();
        }
        // When there is no match at or after i, -1 is returned.
        return -1;
    }

    @Override
    public final int separatorEnd(int i) {
        return ((RegexMatcher) this.matchState).matcher.end();
    }
}
