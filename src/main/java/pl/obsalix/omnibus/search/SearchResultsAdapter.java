/*
 * RecyclerView adapter for the notes search list in NotesSearchView, holding its own ArrayList of
 * results. Each row inflates item_search_note, shows the topic name as secondary text and subject
 * plus scope as primary text, and forwards clicks with the holder and item through
 * ClickListenerDispatcher. updateItems diffs before replacing the data. NotesQueryListener calls
 * it with an empty list to clear results for short queries.
 */
package pl.obsalix.omnibus.search;

import android.view.ViewGroup;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

import app.databinding.TwoTextBaseBinding;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.notes.list.ClickListenerDispatcher;
import pl.obsalix.omnibus.model.pojo.search.SchoolSearchResult;

public final class SearchResultsAdapter extends RecyclerView.Adapter {

    public ArrayList<SchoolSearchResult> items = new ArrayList<>();

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResultViewHolder resultHolder = (ResultViewHolder) holder;
        SchoolSearchResult item = items.get(position);
        resultHolder.binding.secondaryText.setText(item.getSchoolTopicRelation().getTarget().getName());
        String subjectName = item.getSchoolScope().getTarget().getSchoolSubject().getTarget().getName();
        String scopeName = item.getSchoolScope().getTarget().getName();
        // Joins the two names with one space, so subject "Math" and scope "Algebra" give "Math
        // Algebra".
        String choice = String.format("%s %s", subjectName, scopeName);
        resultHolder.binding.primaryText.setText(choice);
        // A new listener on each bind carries the item now shown, so a recycled row never reports
        // an earlier item.
        resultHolder.binding.getRoot().setOnClickListener(new ClickListenerDispatcher(2, resultHolder, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        TwoTextBaseBinding binding = (TwoTextBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_search_note, parent, false, null);
        return new ResultViewHolder(binding);
    }

    public final void updateItems(List<SchoolSearchResult> data) {
        // The diff is computed while items still holds the old rows. It must come before clear
        // because the callback shares this list.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new SearchResultDiffCallback(items, data));
        items.clear();
        items.addAll(data);
        diff.dispatchUpdatesTo(new AdapterListUpdateCallback(this));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class ResultViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;
        public final TwoTextBaseBinding binding;

        public ResultViewHolder(TwoTextBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
