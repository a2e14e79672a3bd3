/*
 * Fills a collectible card from a badge's progress: the count reads current over max, and both the
 * count and the diamond icon become visible.
 */
package handlers;

import android.view.View;

import app.databinding.CollectibleCardBinding;

import io.reactivex.functions.Consumer;

import pl.obsalix.omnibus.model.dao.badge.progress.BadgeProgress;
import pl.obsalix.omnibus.model.pojo.Progress;

/**
 * Consumers chosen by kind; 0 shows a badge's progress (current of max) on its card.
 */
public final class ConsumerDispatcher implements Consumer {
    public final int kind;
    public final Object owner;
    public final Object view;

    public ConsumerDispatcher(int kind, Object owner, Object view) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void accept(Object value) {
        // The view given at construction must be a CollectibleCardBinding and the value a
        // BadgeProgress, or these casts throw ClassCastException.
        CollectibleCardBinding binding = (CollectibleCardBinding) view;
        Progress progress = ((BadgeProgress) value).getProgress();
        // For example, current 3 and max 10 show "3/10".
        binding.diamondsCountView.setText(progress.getCurrent() + "/" + progress.getMax());
        binding.diamondsCountView.setVisibility(View.VISIBLE);
        binding.diamondIcon.setVisibility(View.VISIBLE);
    }
}
