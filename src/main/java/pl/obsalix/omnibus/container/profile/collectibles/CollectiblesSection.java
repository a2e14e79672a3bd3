package pl.obsalix.omnibus.container.profile.collectibles;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pl.obsalix.omnibus.model.dao.badge.Badge;

/**
 * One section of the badges screen: its title, its list and the badge category it shows.
 */
public final class CollectiblesSection {
    public final TextView title;
    public final RecyclerView list;
    public final Badge.BadgeType category;

    public CollectiblesSection(TextView title, RecyclerView list, Badge.BadgeType category) {
        this.title = title;
        this.list = list;
        this.category = category;
    }
}
