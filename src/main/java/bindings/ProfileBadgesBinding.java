package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_profile_badges: the title and the list of each badge section (special,
 * progress, consume).
 */
public abstract class ProfileBadgesBinding extends ViewDataBinding {
    public final TextView specialTitle;
    public final RecyclerView specialList;
    public final TextView progressTitle;
    public final RecyclerView progressList;
    public final TextView consumeTitle;
    public final RecyclerView consumeList;

    public ProfileBadgesBinding(Object bindingComponent, View root, TextView specialTitle, RecyclerView specialList,
                                TextView progressTitle, RecyclerView progressList, TextView consumeTitle,
                                RecyclerView consumeList) {
        super(bindingComponent, root, 0);
        this.specialTitle = specialTitle;
        this.specialList = specialList;
        this.progressTitle = progressTitle;
        this.progressList = progressList;
        this.consumeTitle = consumeTitle;
        this.consumeList = consumeList;
    }
}
