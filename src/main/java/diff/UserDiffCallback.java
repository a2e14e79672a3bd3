package diff;

import androidx.recyclerview.widget.DiffUtil;

import pl.obsalix.omnibus.model.api.pojo.AUser;

/**
 * Users of the search list are the same item when their ids match.
 */
public final class UserDiffCallback extends DiffUtil.ItemCallback<AUser> {
    @Override
    public boolean areItemsTheSame(AUser oldItem, AUser newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(AUser oldItem, AUser newItem) {
        return oldItem.equals(newItem);
    }
}
