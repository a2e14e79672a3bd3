/*
 * Abstract binding base holding a ProgressBar and a RecyclerView that a subclass passes in after
 * mapping them; RankingBinding fills both from its mapped slots, and the superclass is told to
 * track no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRankingBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public final RecyclerView rankingRecycler;

    public BaseRankingBinding(Object bindingComponent, View root, ProgressBar progressBar, RecyclerView rankingRecycler) {
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
        this.rankingRecycler = rankingRecycler;
    }


}
