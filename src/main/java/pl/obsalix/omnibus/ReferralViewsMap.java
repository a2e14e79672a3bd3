/*
 * Stores TransitionParams under a key built from a host fragment class and a nested fragment
 * class. getAndRemove takes an entry out as it reads it, so each put is returned at most once.
 * Marked @Parcel so ReferralViewsMap$$Parcelable can carry it.
 */
package pl.obsalix.omnibus;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import org.parceler.Parcel;

import app.ui.handlers.NestedFragment;
import app.ui.handlers.NestedHostFragment;
import pl.obsalix.omnibus.event.TransitionParams;

@Parcel
class ReferralViewsMap {

    public Map<String, TransitionParams> map = new HashMap<>();

    public ReferralViewsMap()
    {

    }

    private String getViewKey(Class<? extends NestedHostFragment> hostClass, Class<? extends NestedFragment> nestedClass) {
        // The two names are joined with no separator: for example "a.Host" + "b.Nested" gives
        // "a.Hostb.Nested".
        return hostClass.getName() + nestedClass.getName();
    }

    @Nullable
    public TransitionParams getAndRemove(Class<? extends NestedHostFragment> hostClass, Class<? extends NestedFragment> nestedClass) {
        return map.remove(getViewKey(hostClass, nestedClass));
    }

    public void put(Class<? extends NestedHostFragment> hostClass, Class<? extends NestedFragment> nestedClass, TransitionParams params) {
        map.put(getViewKey(hostClass, nestedClass), params);
    }
}
