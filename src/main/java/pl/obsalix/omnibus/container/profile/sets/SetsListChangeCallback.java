/*
 * Mirrors PagedList changes into ProfileSetsAdapter.items. Insertions append new rows at the end,
 * while removals and changes rebuild every row through replaceItems. It holds strong references to
 * both the adapter and the list it was built with.
 */
package pl.obsalix.omnibus.container.profile.sets;

import androidx.paging.PagedList;

import java.util.List;

public final class SetsListChangeCallback
        extends PagedList.Callback
{
    public final ProfileSetsAdapter adapter;
    public final PagedList list;

    @Override
    public final void onInserted(int position, int count)
    {
        ProfileSetsAdapter adapter = this.adapter;
        PagedList list = this.list;
        List newItems = list.subList(position, list.size());
        List result = ProfileSetsAdapter.buildItems(position, newItems);
        adapter.items.addAll(result);
        int size = adapter.items.size();
        int insertedCount = result.size();
        adapter.notifyItemRangeInserted(size - insertedCount, insertedCount);
    }

    @Override
    public final void onRemoved(int paramInt1, int paramInt2)
    {
        ProfileSetsAdapter.replaceItems(adapter, list);
    }

    @Override
    public final void onChanged(int paramInt1, int paramInt2)
    {
        ProfileSetsAdapter.replaceItems(adapter, list);
    }

    public SetsListChangeCallback(ProfileSetsAdapter adapter, PagedList list)
    {
        this.adapter = adapter;
        this.list = list;
    }
}
