/*
 * A FrameLayout that shows a paged ranking list in a RecyclerView and shows or hides a progress
 * bar from paging callbacks. The constructor inflates the layout into itself and gives the list a
 * linear layout manager. setService stores the repository, builds a RankingDataSource bound to
 * this view with this as its callback target, and submits the first paged list. setListCount and
 * setTotalCount both write adapter.rankingSize, so the later call decides it.
 */
package pl.obsalix.omnibus.container.olympiad.tournament.ranking;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.Optional;

import app.content.AppRepository;

import app.databinding.BaseRankingBinding;

import app.paging.LoadCallback;
import app.paging.PagedDataSource;

import pl.obsalix.omnibus.R;

import ranking.ui.RankingAdapter;
import ranking.ui.RankingDataSource;

public class OlympiadRankingView extends FrameLayout implements LoadCallback {
    public static final int ID = 0;

    public static final int NO_VALUE = 0;

    public final BaseRankingBinding binding;
    public final RankingAdapter adapter;
    public AppRepository service;
    public long olympiadId;
    public long totalCount;

    public OlympiadRankingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_olympiad_ranking, this, true, null);
        adapter = new RankingAdapter(context);
        binding.rankingRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void setListCount(long listCount) {
        // Unlike setTotalCount, this leaves the totalCount field unchanged.
        adapter.rankingSize = listCount;
    }

    public void setService(AppRepository service) {
        // The field is assigned before the data source is built from this view.
        this.service = service;
        PagedDataSource ds = new RankingDataSource(this, false);
        ds.callbacks = new Optional<>(this);
        // The adapter is attached only here, so the list stays empty until setService is called.
        binding.rankingRecycler.setAdapter(adapter);
        adapter.submitList(ds.buildPagedList());
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
        adapter.rankingSize = totalCount;
    }

    @Override
    public void onError(Exception ex) {
        binding.progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * The bar is visible between a page load and its insertion into the list, and it is hidden
     * again on error. INVISIBLE keeps its layout space.
     */
    @Override
    public void onPageLoaded(int position) {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageInserted(int position) {
        binding.progressBar.setVisibility(View.INVISIBLE);
    }

    public void setOlympiadId(long olympiadId) {
        this.olympiadId = olympiadId;
    }
}
