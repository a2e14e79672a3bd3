/*
 * Binds paged olympiad ranking items into rows. Places 1 to 3 show a cup icon and every other
 * place shows a formatted place number. The signed-in user's row is highlighted by comparing the
 * item's user id with the id each holder captured from SessionManager when it was created. Clicks
 * post a user-clicked event through RankingItemClickListener variant 0. rankingSize has to be set
 * before any row binds, because the last-row check unboxes it.
 */
package ranking.ui;

import android.view.ViewGroup;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import app.databinding.OpracowaniaItemBinding2;

import app.diff.FlashcardDiffCallback;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

import app.olympiad.model.OlympiadRankingItem;

import brataren.SessionManager;

import androidx.paging.PagedListAdapter;

import pl.obsalix.omnibus.R;

public final class RankingAdapter extends PagedListAdapter {

    /**
     * Static and shared; passed to the PagedListAdapter constructor so list diffs use it.
     */
    public static final FlashcardDiffCallback DIFF_CALLBACK = new FlashcardDiffCallback();
    public final Context context;
    /**
     * Total number of ranking entries, read only to detect the last row; as a boxed Long it is
     * unboxed in onBindViewHolder.
     */
    public Long rankingSize;

    public RankingAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder rankingViewHolder, int i11) {
        RankingViewHolder rankingViewHolder2 = (RankingViewHolder) rankingViewHolder;
        OlympiadRankingItem item = (OlympiadRankingItem) getItem(i11);
        int position = item.getPosition();
        // Only places 1 to 3 get a cup; 0, negatives and anything above 3 take the text branch.
        // For example, place 2 shows the silver cup and hides the title.
        if (position > 0 && position <= 3) {
            rankingViewHolder2.binding.thumbnail.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the title's layout space, so rows with and without
            // cups line up.
            rankingViewHolder2.binding.titleView.setVisibility(View.INVISIBLE);
            if (position == 1) {
                rankingViewHolder2.binding.thumbnail.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_olymp_cup_golden));
            } else if (position == 2) {
                rankingViewHolder2.binding.thumbnail.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_olymp_cup_silver));
            } else {
                // The range check above admits only 1, 2 or 3 here, so no position reaches this
                // throw.
                if (position != 3) {
                    throw new IllegalArgumentException();
                }
                rankingViewHolder2.binding.thumbnail.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_olymp_cup_bronze));
            }
        } else {
            // The place number is formatted through a string resource that takes the position as
            // its argument.
            String string = context.getString(R.string.olympiad_ranking_place_value, item.getPosition());
            rankingViewHolder2.binding.titleView.setText(string);
            rankingViewHolder2.binding.titleView.setVisibility(View.VISIBLE);
            rankingViewHolder2.binding.thumbnail.setVisibility(View.INVISIBLE);
        }
        rankingViewHolder2.binding.descriptionView.setText(item.getUsername());
        rankingViewHolder2.binding.imageView.setImageIdWithFallback(item.getAImageId(), new CropCircleTransformation(), R.drawable.avatar_default);
        rankingViewHolder2.binding.dateView.setText(String.valueOf(item.getPoints()));
        // Compares with the id captured when this holder was created, not the current session
        // value.
        if (item.getUserId() == rankingViewHolder2.userId) {
            // Both branches set the background and both text colours because holders are recycled;
            // without the else, a reused row would keep the highlight.
            rankingViewHolder2.binding.itemContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.olympiadMyPlace));
            rankingViewHolder2.binding.titleView.setTextColor(ContextCompat.getColor(context, R.color.textDark));
            rankingViewHolder2.binding.dateView.setTextColor(ContextCompat.getColor(context, R.color.textDark));
        } else {
            rankingViewHolder2.binding.itemContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
            rankingViewHolder2.binding.titleView.setTextColor(ContextCompat.getColor(context, R.color.textLight));
            rankingViewHolder2.binding.dateView.setTextColor(ContextCompat.getColor(context, R.color.textLight));
        }
        // Compares the holder's adapter position with rankingSize - 1; with rankingSize 10, only
        // position 9 hides the background view.
        boolean last = rankingViewHolder2.getAdapterPosition() == rankingSize - 1L;
        rankingViewHolder2.binding.background.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
        // A new listener is attached on each bind so the click carries the item currently bound,
        // not one from a recycled use.
        rankingViewHolder2.itemView.setOnClickListener(new RankingItemClickListener(rankingViewHolder2, item, 0));
    }

    @Override
    public final RankingViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return new RankingViewHolder((OpracowaniaItemBinding2) DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.item_olympiad_ranking, recyclerView, false, null));
    }

    public final class RankingViewHolder extends RecyclerView.ViewHolder {
        public static final int ITEM_TYPE = 0;
        public final OpracowaniaItemBinding2 binding;
        public final long userId;

        public RankingViewHolder(OpracowaniaItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Read once per holder, so all later binds of this holder compare against this value.
            userId = SessionManager.instance.getMyUserId();
        }
    }
}
