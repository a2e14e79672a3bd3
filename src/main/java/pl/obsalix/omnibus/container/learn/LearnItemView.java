/*
 * Provides a base view for selectable learn list items: it inflates the item_with_diamond layout
 * into itself, and subclasses supply the title, the display title of an entity and a Disposable
 * subscription to updates for an entity id. setData binds an item by disposing any earlier
 * subscription, setting the title, subscribing for the new id and installing a click listener that
 * reports and posts the item. Diamond progress from those updates is shown through updateCount or
 * updateDiamondsProgress.
 */
package pl.obsalix.omnibus.container.learn;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.databinding.DiamondsBaseBinding;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.dao.diamond.DiamondCount;
import pl.obsalix.omnibus.model.api.pojo.DiamondsProgress;
import pl.obsalix.omnibus.model.dao.OpracowaniaEntity;

import progress.ProgressSlice;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

/**
 * Abstract class for user selectable items displayed using RecyclerView
 * @param <T> specifies the type which view represents
 */
public abstract class LearnItemView<T extends OpracowaniaEntity> extends ConstraintLayout {

    public DiamondsBaseBinding binding;
    /**
     * Holds the update subscription of the currently bound item, or null before the first setData.
     */
    public io.reactivex.disposables.Disposable subscription;

    public LearnItemView(Context context) {
        super(context);
        // attachToRoot is true, so the inflated layout becomes this view's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.item_with_diamond, this, true, null);
    }

    public final void updateDiamondsProgress(ProgressSlice progress) {
        // The cast means any progress slice passed in must be a DiamondsProgress.
        DiamondsProgress diamondsProgress = (DiamondsProgress) progress;
        int total = diamondsProgress.getMax();
        // A maximum of 0 hides the diamonds with INVISIBLE, which keeps their space in the layout.
        if (total == 0) {
            binding.diamondsGroup.setVisibility(View.INVISIBLE);
            return;
        } else {
            binding.diamondsGroup.setVisibility(View.VISIBLE);
        }
        String diamondsCurrentOfMaxText = getResources()
                .getString(R.string.diamondsCurrentOfMax_bold, diamondsProgress.getCurrent(), diamondsProgress.getMax());
        binding.diamondsCurrent.setText(HtmlCompat.fromHtml(diamondsCurrentOfMaxText, HtmlCompat.FROM_HTML_MODE_LEGACY));
        Drawable diamondIcon = ContextCompat.getDrawable(getContext(),
                (diamondsProgress.getCurrent() == diamondsProgress.getMax() ? R.drawable.ic_diamond_on : R.drawable.ic_diamond_empty));
        binding.diamondIcon.setImageDrawable(diamondIcon);
    }

    /**
     * Shows the diamonds of an observed count row.
     */
    public final void updateCount(DiamondCount count) {
        updateDiamondsProgress(count.getProgress());
    }

    /**
     * Subscribes to updates for the entity with the given id
     * @param entityId id of the entity
     * @return subscription which is disposed when other data is set
     */
    public abstract io.reactivex.disposables.Disposable subscribe2(long entityId);

    public abstract String getEntityTitle(T entity);

    public abstract void setTitleForItem(T item);

    public void setData(T item) {
        // Disposing first keeps a reused view from still receiving updates for the entity it
        // showed before.
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
        setTitleForItem(item);
        subscription = subscribe2(item.getId());

        // Kind 0 makes the listener report the click and post this item on the EventBus.
        binding.getRoot().setOnClickListener(new LearnItemClickListener(this, item, 0));
    }
}
