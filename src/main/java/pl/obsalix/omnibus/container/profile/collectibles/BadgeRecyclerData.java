/*
 * Pairs a section header, its list view and the badge type the list shows; Lombok's @Data supplies
 * the constructor for the final fields and the accessors.
 */
package pl.obsalix.omnibus.container.profile.collectibles;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lombok.Data;

import pl.obsalix.omnibus.model.dao.badge.Badge;

@Data
public final class BadgeRecyclerData {

    public final TextView header;
    public final RecyclerView recyclerView;
    public final Badge.BadgeType badgesType;
}
