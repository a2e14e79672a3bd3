/*
 * Compares OlympiadRankingItem rows for a RecyclerView list differ: rows with the same user id
 * count as the same row, and rows that are equal count as having unchanged contents.
 */
package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import app.olympiad.model.OlympiadRankingItem;

public final class FlashcardDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(final Object o, final Object o2) {
        return ((OlympiadRankingItem) o).equals((OlympiadRankingItem) o2);
    }

    @Override
    public boolean areItemsTheSame(final Object o, final Object o2) {
        return ((OlympiadRankingItem) o).getUserId() == ((OlympiadRankingItem) o2).getUserId();
    }
}
