/*
 * Holds final references to a MotionLayout screen's views: a divider, a switch and its label, a
 * layout Group, a progress bar and a custom ranking view. It also holds olympiadView, which is a
 * nested binding for an included layout rather than a view. All eight are assigned once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.olympiad.tournament.ranking.OlympiadRankingView;

public abstract class OlympiadFragmentBinding2 extends ViewDataBinding {

    public final View divider;

    public final SwitchCompat friendsOnlySwitch;

    public final TextView friendsOnlySwitchLabel;

    public final Group layoutGroup;

    public final MotionLayout rootLayout;

    public OlympiadFragmentBinding2(Object bindingComponent, View root, View divider, SwitchCompat friendsOnlySwitch, TextView friendsOnlySwitchLabel, Group layoutGroup, MotionLayout rootLayout, OlympiadContentBinding olympiadView, ProgressBar progressBar, OlympiadRankingView ranking) {
        // Passes 1 to the base, one observed local field, unlike the zero used by the bindings
        // here that hold only views.
        super(bindingComponent, root, 1);
        this.divider = divider;
        this.friendsOnlySwitch = friendsOnlySwitch;
        this.friendsOnlySwitchLabel = friendsOnlySwitchLabel;
        this.layoutGroup = layoutGroup;
        this.rootLayout = rootLayout;
        this.olympiadView = olympiadView;
        this.progressBar = progressBar;
        this.ranking = ranking;
    }

    public final OlympiadContentBinding olympiadView;

    public final ProgressBar progressBar;

    public final OlympiadRankingView ranking;
}
