/*
 * Binds the past-olympiad paging source and adapter into OlympiadView through its factory
 * overrides and lays the list out vertically with item spacing.
 */
package olympiad;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedListAdapter;

import app.content.AppRepository;

import decoration.ItemSpacingDecoration;

import app.olympiad.OlympiadView;

import app.paging.PagedDataSource;

public final class OlympiadPastView extends OlympiadView {

    public OlympiadPastView(@NonNull Context context, @NonNull AppRepository repository) {
        super(context, repository);
    }

    /**
     * Each call builds a new source on the given repository.
     */
    @Override
    public final PagedDataSource createPresenter(AppRepository repository) {
        return new OlympiadPastSource(repository);
    }

    @NonNull
    @Override
    public final PagedListAdapter createAdapter(Context context, AppRepository repository) {
        return new OlympiadPastAdapter(context);
    }

    @Override
    public final void setupRecyclerView(Context context, RecyclerView recyclerView) {
        // 1 is LinearLayoutManager's vertical orientation; false keeps items in top-to-bottom
        // order.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        recyclerView.addItemDecoration(new ItemSpacingDecoration());
    }

}
