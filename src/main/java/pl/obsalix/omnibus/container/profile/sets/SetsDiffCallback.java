/*
 * Tells DiffUtil that two previews are the same item when their ids match, and have the same
 * contents when ContentPreview.equals holds. Both casts throw ClassCastException for any other
 * type.
 */
package pl.obsalix.omnibus.container.profile.sets;

import androidx.recyclerview.widget.DiffUtil;

import app.model.response.ContentPreview;

public final class SetsDiffCallback
        extends DiffUtil.ItemCallback
{
    @Override
    public final boolean areContentsTheSame(Object old, Object newItem)
    {
        return ((ContentPreview) old).equals((ContentPreview) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object old, Object newItem)
    {
        return ((ContentPreview) old).getId() == ((ContentPreview) newItem).getId();
    }
}
