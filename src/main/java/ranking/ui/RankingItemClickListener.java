/*
 * One click-listener class serves two lists, chosen by variant. Variant 0 posts a
 * RankingUserClickedEvent with the clicked ranking item's user id and name. Any other value posts
 * an OnTopMenuItemClickedEvent for a top-menu item. The holder and payload must match the variant,
 * because each branch casts them to that list's types and a mismatch throws ClassCastException on
 * click.
 */
package ranking.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import app.menu2.TopMenuAdapter;
import app.menu2.TopMenuItem;

import app.menu3.OnTopMenuItemClickedEvent;

import app.olympiad.model.OlympiadRankingItem;

import app.ranking.RankingUserClickedEvent;

public final class RankingItemClickListener implements View.OnClickListener {
    /**
     * 0 selects the ranking branch; every other value falls to the top-menu branch.
     */
    public final int variant;
    public final RecyclerView.ViewHolder holder;
    /**
     * The bound item for the chosen variant, kept as Object and cast in onClick.
     */
    public final Object payload;

    public RankingItemClickListener(RecyclerView.ViewHolder holder, Object payload, int value) {
        this.variant = value;
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public final void onClick(View _unused) {
        switch (variant) {
            case 0: {
                RankingAdapter.RankingViewHolder viewHolder = (RankingAdapter.RankingViewHolder) holder;
                OlympiadRankingItem item = (OlympiadRankingItem) payload;
                // Only the item's user id and username go into the event; the holder cast only
                // checks the holder's type.
                EventBus.getDefault()
                        .post(new RankingUserClickedEvent(item.getUserId(), item.getUsername()));
                break;
            }
            default: {
                TopMenuAdapter.TopMenuViewHolder viewHolder = (TopMenuAdapter.TopMenuViewHolder) holder;
                TopMenuItem item = (TopMenuItem) payload;
                int i = TopMenuAdapter.TopMenuViewHolder.VIEW_TYPE;
                // The event carries the whole TopMenuItem.
                EventBus.getDefault().post(new OnTopMenuItemClickedEvent(item));
                break;
            }
        }
    }
}
