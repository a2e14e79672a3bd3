package pl.obsalix.omnibus.container.profile.collectibles;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import io.reactivex.functions.Consumer;
import pl.obsalix.omnibus.model.dao.badge.Badge;

/**
 * Shows one section's badges: the list gets an adapter over them, and the section (title and
 * list) is shown only when it has any (0 is View.VISIBLE, 8 is View.GONE).
 */
public final class SectionListConsumer implements Consumer<List> {
    public final ProfileMyBadgesFragment fragment;
    public final TextView title;
    public final RecyclerView recycler;
    public final Badge.BadgeType category;

    public SectionListConsumer(ProfileMyBadgesFragment fragment, TextView title, RecyclerView recycler, Badge.BadgeType category) {
        this.fragment = fragment;
        this.title = title;
        this.recycler = recycler;
        this.category = category;
    }

    @Override
    public void accept(List badges) {
        recycler.setAdapter(new BadgeAdapter(fragment.requireContext(), fragment.repository, badges, category));
        int visibility = badges.isEmpty() ? View.GONE : View.VISIBLE;
        title.setVisibility(visibility);
        recycler.setVisibility(visibility);
    }
}
