package pl.obsalix.omnibus.container.profile.sets;

import j1.y_2;

import java.util.List;

/**
 * Keeps adapter.items in step with the paged list. Each entry keeps its index in the list.
 */
public final class SetsListChangeCallback
        extends y_2.a_2
{
    public final ProfileSetsAdapter adapter;
    public final y_2 list;

    @Override
    public final void b(int position, int count)
    {
        ProfileSetsAdapter adapter = this.adapter;
        y_2 list = this.list;
        // Takes everything from position to the end of the list. buildItems numbers the entries
        // from position, so indices stay aligned.
        List newItems = list.subList(position, list.size());
        List result = ProfileSetsAdapter.buildItems(position, newItems);
        adapter.items.addAll(result);
        int size = adapter.items.size();
        int insertedCount = result.size();
        adapter.a_5.e(size, insertedCount);
    }

    @Override
    public final void c(int paramInt1, int paramInt2)
    {
        // Any other change rebuilds all items from index 0.
        ProfileSetsAdapter.replaceItems(adapter, list);
    }

    @Override
    public final void a(int paramInt1, int paramInt2)
    {
        ProfileSetsAdapter.replaceItems(adapter, list);
    }

    public SetsListChangeCallback(ProfileSetsAdapter adapter, j1.c_2 list)
    {
        this.adapter = adapter;
        this.list = list;
    }
}
