/*
 * Displays content previews from a PagedList as set rows. The adapter keeps its own ArrayList of
 * SetPreviewAdapter entries, each pairing a preview with its index in the paged list. items is
 * filled by replaceItems and extended by SetsListChangeCallback. onBindViewHolder reads rows from
 * items and calls loadAround with the stored index, so the paged list fetches more pages as rows
 * come into view. type selects flashcards (1) or quizzes (any other value) for both the progress
 * text and the delete request sent on swipe.
 */
package pl.obsalix.omnibus.container.profile.sets;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import app.callbacks.ResultRouter;

import app.databinding.BaseSetItemBinding;

import handlers.ResultHandler;

import androidx.paging.PagedList;

import java.util.ArrayList;
import java.util.List;

import content.LearnContentViewHolder;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.api.ApiException;

import app.content.AppRepository;

import app.model.response.ContentPreview;

import app.swipe.SwipeListener;

public final class ProfileSetsAdapter
        extends RecyclerView.Adapter
        implements SwipeListener
{
    public final AppRepository api;
    public final Context context;
    public final ArrayList<SetPreviewAdapter> items = new ArrayList<>();
    /**
     * Must be set before the first bind, because onBindViewHolder calls loadAround on it.
     */
    public PagedList<ContentPreview> differ;
    public final int type;

    /**
     * Removes the row from items only, not from the paged list, so the stored pagedListPosition of
     * every other row still points at its place in the paged list. The delete request runs on the
     * io scheduler and its result is handled on the main thread.
     */
    @Override
    public final void onItemSwiped(int position)
    {
        ProfileSetsAdapter.SetPreviewAdapter setPreviewAdapter = items.get(position);
        ContentPreview deletedItem = setPreviewAdapter.data;
        items.remove(position);
        notifyItemRemoved(position);
        io.reactivex.Single single;
        if (type == 1)
        {
            single = ApiException.toSingle(api.api.apiService.deleteMyFlashcardsSet(deletedItem.getId()));
        }
        else
        {
            single = ApiException.toSingle(api.api.apiService.deleteMyQuiz(deletedItem.getId()));
        }

        single.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultHandler(4),
                        new ResultRouter(this, 6));
    }

    /**
     * Rebuilds items from everything the paged list currently holds, with positions 0 to size-1.
     * For example, 20 loaded previews give 20 rows, after which the whole adapter is redrawn.
     */
    public static void replaceItems(ProfileSetsAdapter adapter, PagedList<ContentPreview> list)
    {
        adapter.items.clear();
        adapter.items.addAll(buildItems(0, list.subList(0, list.size())));
        adapter.notifyDataSetChanged();
    }

    @Override
    public final int getItemCount()
    {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        SetViewHolder viewHolder = (SetViewHolder) holder;
        ProfileSetsAdapter.SetPreviewAdapter setPreviewAdapter = items.get(position);
        // Uses the paged-list index rather than the adapter position, because the two differ once
        // rows have been swiped away.
        differ.loadAround(setPreviewAdapter.pagedListPosition);
        ContentPreview contentPreview = setPreviewAdapter.data;
        viewHolder.item = contentPreview;
        viewHolder.binding.name.setText(contentPreview.getTitle());
        ProfileSetsAdapter adapter = ProfileSetsAdapter.this;
        if (adapter.type == 1)
        {
            TextView textView = viewHolder.binding.info;
            Context context = adapter.context;
            int solvedItems = viewHolder.item.getSolvedItems();
            int maxItems = viewHolder.item.getMaxItems();
            long trainingId = viewHolder.item.getTrainingId();
            // A nonzero training id is passed on as the finished flag. The same progress inputs
            // feed the flashcard and quiz formatters.
            boolean isFinished = trainingId != 0;
            LearnContentViewHolder.setFlashcardProgress(solvedItems, maxItems, context, textView, isFinished);
            viewHolder.binding.icon.setImageResource(R.drawable.ic_flashcard);
        }
        else
        {
            TextView textView = viewHolder.binding.info;
            Context context = adapter.context;
            int solvedItems = viewHolder.item.getSolvedItems();
            int maxItems = viewHolder.item.getMaxItems();
            long trainingId = viewHolder.item.getTrainingId();
            boolean isFinished = trainingId != 0;
            LearnContentViewHolder.setQuizProgress(solvedItems, maxItems, context, textView, isFinished);
            viewHolder.binding.icon.setImageResource(R.drawable.ic_test);
        }

        viewHolder.itemView.setOnClickListener(new com.google.android.material.textfield.j_2(contentPreview, 12));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type)
    {
        BaseSetItemBinding binding = (BaseSetItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_profile_set, parent, false, null);
        // SetViewHolder is an inner class, so it needs this adapter as its outer instance.
        return this.new SetViewHolder(binding);
    }

    public ProfileSetsAdapter(int type, Context context, AppRepository api)
    {
        this.type = type;
        this.context = context;
        this.api = api;
    }

    /**
     * Numbers the entries from offset: an offset of 20 with 10 previews gives positions 20 to 29.
     */
    public static ArrayList<SetPreviewAdapter> buildItems(int offset, List<ContentPreview> list)
    {
        ArrayList<SetPreviewAdapter> items = new ArrayList<>(list.size());

        for (int i = 0; i < list.size(); ++i)
        {
            items.add(new SetPreviewAdapter(offset + i, list.get(i)));
        }

        return items;
    }

    public final class SetViewHolder
            extends RecyclerView.ViewHolder
    {
        public final BaseSetItemBinding binding;
        public ContentPreview item;

        public SetViewHolder(BaseSetItemBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Immutable pair of a preview and its paged-list index, compared on both fields.
     */
    public static final class SetPreviewAdapter
    {
        public final ContentPreview data;
        public final int pagedListPosition;

        @Override
        public final boolean equals(Object other)
        {
            if (other == this)
            {
                return true;
            }
            if (!(other instanceof SetPreviewAdapter))
            {
                return false;
            }
            SetPreviewAdapter that = (SetPreviewAdapter) other;
            if (pagedListPosition != that.pagedListPosition)
            {
                return false;
            }
            ContentPreview data = this.data;
            ContentPreview data_1 = that.data;
            return !(data == null ? data_1 != null : !data.equals(data_1));
        }

        @Override
        public final int hashCode()
        {
            // Example: pagedListPosition 3 with null data gives (3 + 59)*59 + 43 = 3701.
            int result = pagedListPosition + 59;
            ContentPreview data = this.data;
            return result * 59 + (data == null ? 43 : data.hashCode());
        }

        @Override
        public final String toString()
        {
            return "ProfileUserSetRecyclerAdapter.SetPreviewItem(pagedListPosition=" + pagedListPosition
                    + ", data=" + data + ")";
        }

        public SetPreviewAdapter(int pagedListPosition, ContentPreview data)
        {
            this.pagedListPosition = pagedListPosition;
            this.data = data;
        }
    }
}
