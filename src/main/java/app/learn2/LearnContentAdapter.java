/*
 * Paged RecyclerView adapter for content previews. Rows are inflated from the learn-content layout
 * and bound from a LearnContentItemState built for each preview, and items are compared by a
 * shared SetsDiffCallback. For each bound item it branches on the item type, flashcard set or
 * quiz, passing the preview id and a class context built from classId.
 */
package app.learn2;

import android.view.ViewGroup;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import da.o_2;

import app.model.response.ContentPreview;

import androidx.paging.PagedListAdapter;
import androidx.paging.PagedList;

import app.databinding.ProfileItemBinding;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.common.ClassContext;
import pl.obsalix.omnibus.container.flashcard.LearnFlashcardStartFragment;
import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.container.learn.content.my.LearnContentFragment;
import pl.obsalix.omnibus.container.learn.quiz.LearnQuizStartFragment;
import pl.obsalix.omnibus.container.profile.sets.SetsDiffCallback;

import content.LearnContentItemState;
import content.LearnContentViewHolder;

public final class LearnContentAdapter extends PagedListAdapter
{
    /**
     * Static, so every instance shares one diff callback.
     */
    public final static SetsDiffCallback DIFF_CALLBACK = new SetsDiffCallback();


    public final Context context;
    public final long classId;

    public LearnContentAdapter(long classId, Context context)
    {
        super(DIFF_CALLBACK);
        this.context = context;

        this.classId = classId;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        ProfileItemBinding binding = (ProfileItemBinding) o_2.c(parent, R.layout.item_learn_content, parent, false, null);
        return new LearnContentViewHolder(binding, parent.getContext());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder_, int position)
    {

        final LearnContentViewHolder holder = (LearnContentViewHolder) holder_;

        ContentPreview preview = (ContentPreview) getItem(position);

        LearnContentItemState data = new LearnContentItemState(context, preview, false, false, false);

        // Only FLASHCARD_SET and QUIZ are accepted; any other type throws IllegalArgumentException
        // before the holder is bound.
        switch (data.type)
        {

            case FLASHCARD_SET:

                LearnContentFragment.startNestedTransition(LearnContainerFragment.class, LearnFlashcardStartFragment.class, null, data, LearnFlashcardStartFragment.buildData(preview.getId(), ClassContext.ofClass(classId)), null);

                break;
            case QUIZ:

               LearnContentFragment.startNestedTransition(LearnContainerFragment.class, LearnQuizStartFragment.class, null, data, LearnQuizStartFragment.createData(preview.getId(), ClassContext.ofClass(classId)), null);

                break;

            default:
                throw new IllegalArgumentException();
        }


        // Reached only for the two handled types.
        holder.bind(data);
    }

    @Override
    public final void submitList(PagedList list) {
        // Delegates unchanged to PagedListAdapter, which diffs the new list against the current
        // one.
        super.submitList(list);
    }
}
