package pl.obsalix.omnibus.container.profile.sets;

import androidx.recyclerview.widget.o_2;

import app.model.response.ContentPreview;

/**
 * b treats two previews with the same id as the same entry. a then compares them in full with
 * equals.
 */
public final class SetsDiffCallback
        extends o_2.e_2
{
    @Override
    public final boolean a(Object old, Object newItem)
    {
        return ((ContentPreview) old).equals((ContentPreview) newItem);
    }

    @Override
    public final boolean b(Object old, Object newItem)
    {
        return ((ContentPreview) old).getId() == ((ContentPreview) newItem).getId();
    }
}
