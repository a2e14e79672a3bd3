/*
 * Base class for a paged olympiad list page. It inflates a layout with a RecyclerView, a progress
 * bar, and empty and error views. It then asks the subclass for an adapter, a data source and the
 * RecyclerView setup, and loads the first list. The data source reports back through the
 * LoadCallback methods, which toggle the progress bar and choose among the list, empty and error
 * states.
 */
package app.olympiad;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.content.AppRepository;
import app.databinding.ErrorRecyclerBinding2;
import app.paging.LoadCallback;
import app.paging.PagedDataSource;
import app.ui.handlers.ViewActionClickListener;

import java.util.concurrent.TimeUnit;

import app.common.Optional;

import pl.obsalix.omnibus.R;

public abstract class OlympiadView<T, K extends PagedListAdapter> extends FrameLayout implements LoadCallback {

    public static final int DEFAULT_STATE = 0;

    /**
     * One minute, which is 60000 ms.
     */
    public static final long REFRESH_INTERVAL_MS = TimeUnit.MILLISECONDS.convert(1, TimeUnit.MINUTES);
    public final AppRepository dataSource;

    public ErrorRecyclerBinding2 binding;
    public K adapter;


    /**
     * Called from this class's constructor before any subclass constructor body has run, so
     * subclass fields still hold their default values at that point.
     */
    public abstract K createAdapter(Context context, AppRepository dataSource);

    public abstract PagedDataSource createPresenter(AppRepository dataSource);

    public abstract void setupRecyclerView(Context context, RecyclerView layoutManager);

    public OlympiadView(Context context, AppRepository dataSource) {
        super(context);
        this.dataSource = dataSource;

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_olympiad_view, this, true, null);

        // The adapter must exist before loadData runs, because loadData submits the first list to
        // it.
        adapter = createAdapter(context, dataSource);

        loadData();

        setupRecyclerView(context, binding.recyclerView);

        binding.recyclerView.setAdapter(adapter);
        binding.errorView.setButtonClickListener(new ViewActionClickListener(this, 7));

    }

    public final void loadData(){
        PagedDataSource presenter = createPresenter(dataSource);
        // Registers this view for the page callbacks before buildPagedList runs, so the results of
        // the first load reach it.
        presenter.callbacks = new Optional<>(this);
        PagedList pagedList = presenter.buildPagedList();
        adapter.submitList(pagedList);
    }

    @Override
    public final void onPageLoaded(int requestType) {
        binding.progressBar.setVisibility(VISIBLE);
    }

    @Override
    public final void onPageInserted(int requestType) {
        showState(adapter.getItemCount(), null);
        binding.progressBar.setVisibility(INVISIBLE);
    }

    @Override
    public final void onError(Exception exception) {
        showState(DEFAULT_STATE, exception);
        binding.progressBar.setVisibility(INVISIBLE);
    }

    /**
     * A non-null throwable takes priority over state: the list and empty groups are hidden and the
     * error view shows the exception.
     */
    public final void showState(int state, Exception throwable) {
        if (throwable != null) {
            binding.recyclerGroup.setVisibility(GONE);
            binding.emptyGroup.setVisibility(GONE);
            binding.errorView.setVisibility(VISIBLE);
            binding.errorView.setThrowable(throwable);
        } else {
            binding.errorView.setVisibility(GONE);
            // Here state is an item count. For example, 0 equals DEFAULT_STATE and shows the empty
            // group, while 5 shows the list.
            boolean hasData = state != DEFAULT_STATE;
            binding.recyclerGroup.setVisibility(hasData ? VISIBLE : INVISIBLE);
            binding.emptyGroup.setVisibility(hasData ? INVISIBLE : VISIBLE);
        }
    }

}
