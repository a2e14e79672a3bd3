package handlers;

import android.view.View;

import app.learn.subjects.SubjectItemView;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.api.pojo.DiamondsProgress;
import pl.obsalix.omnibus.model.dao.diamond.DiamondCount;

/**
 * Consumer of a subject row's diamond count (kind 13): shows "current of total" on the row's badge,
 * or hides the badge when the subject has no diamonds.
 */
public final class ItemViewHandler implements io.reactivex.functions.Consumer<Object> {
    public final Object target;
    public final int kind;

    public ItemViewHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        SubjectItemView itemView = (SubjectItemView) target;
        DiamondsProgress progress = ((DiamondCount) value).getProgress();
        if (progress == null || progress.getMax() == 0) {
            itemView.binding.badgeLabel.setVisibility(View.INVISIBLE);
            return;
        }
        itemView.binding.badgeLabel.setText(itemView.getResources().getString(R.string.diamondsCurrentOfMax,
                progress.getCurrent(), progress.getMax()));
        itemView.binding.badgeLabel.setVisibility(View.VISIBLE);
    }
}
