/*
 * Binds each FTrophy in a list to a trophy card: the trophy title goes into the description text,
 * the olympiad category name into the title, the trophy image into the thumbnail, and a click
 * listener carrying the trophy and code 7 onto the card.
 */
package pl.obsalix.omnibus.container.profile.collectibles;

import app.databinding.ImageTextBinding2;

import java.util.List;

import listeners.ActionClickListener;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.dao.olympiad.OlympiadCategory;
import pl.obsalix.omnibus.model.pojo.FTrophy;

import recycler.BaseRecyclerAdapter;
import recycler.BindingViewHolder;

public final class TrophyAdapter extends BaseRecyclerAdapter {

    public TrophyAdapter(List<FTrophy> list) {
        super(list, R.layout.item_collectible_trophy);
    }

    @Override
    public final void onBind(Object object, BindingViewHolder holder) {
        FTrophy trophy = (FTrophy) object;
        ImageTextBinding2 binding = (ImageTextBinding2) holder.binding;
        String description = trophy.getTitle();
        OlympiadCategory olympiadCategory = trophy.getOlympiadCategory();
        binding.descriptionText.setText(description);
        // A trophy without a category gets an empty title, which also clears text left over from a
        // reused view.
        binding.titleText.setText(olympiadCategory != null ? olympiadCategory.getName() : "");
        binding.thumbnailImage.setImageId(trophy.getTrophy().getImageId());
        binding.getRoot().setOnClickListener(new ActionClickListener(trophy, 7));
    }
}
