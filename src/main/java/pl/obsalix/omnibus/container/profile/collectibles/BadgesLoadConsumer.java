/*
 * Receives a loaded badge list and, when it has entries, reveals that type's header and list and
 * installs a BadgeAdapter over the list. The header, list and badge type are fixed per consumer,
 * so each badge section has its own instance.
 */
package pl.obsalix.omnibus.container.profile.collectibles;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.functions.Consumer;

import java.util.List;

import pl.obsalix.omnibus.model.dao.badge.Badge;

public final class BadgesLoadConsumer implements Consumer {

    public final ProfileMyBadgesFragment fragment;
    public final TextView header;
    public final RecyclerView recyclerView;
    public final Badge.BadgeType badgesType;

    public BadgesLoadConsumer(ProfileMyBadgesFragment fragment, TextView header, RecyclerView recyclerView, Badge.BadgeType badgesType) {
        this.fragment = fragment;
        this.header = header;
        this.recyclerView = recyclerView;
        this.badgesType = badgesType;
    }

    @Override
    public final void accept(Object object) {
        // The elements must be OwnedBadge instances, because BadgeAdapter casts each item to that
        // type when binding.
        List badges = (List) object;
        // The section stays hidden when there are no badges of this type.
        if (!badges.isEmpty()) {
            header.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the load finishes.
            recyclerView.setAdapter(new BadgeAdapter(fragment.requireContext(), fragment.repository, badges, badgesType));
        }
    }
}
