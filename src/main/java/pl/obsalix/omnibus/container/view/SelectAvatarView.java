/*
 * Offers two avatar sources: the circle icon sends 1 and the other icon sends 2. chooseSource
 * optionally logs the choice to Traffic, then posts a SelectAvatarButtonClickedEvent carrying the
 * source and leaves the handling to whoever subscribes on EventBus. The close listener is set on
 * the outer frame.
 */
package pl.obsalix.omnibus.container.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.databinding.IconCircleBaseBinding;

import org.greenrobot.eventbus.EventBus;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.traffic.Traffic;

import app.ui.widgets.SelectAvatarButtonClickedEvent;

public class SelectAvatarView extends ConstraintLayout {
    public static final int ZERO = 0;

    public final IconCircleBaseBinding binding;
    /**
     * Off by default; when set, each choice also sends a REGISTER_CHOOSE_IMAGE traffic event.
     */
    public boolean logIwaEvents;

    public SelectAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_select_avatar, this, true, null);
        binding.circleIcon.setOnClickListener(v -> chooseSource(1));
        binding.icon.setOnClickListener(v -> chooseSource(2));
    }

    public final void chooseSource(int source) {
        if (logIwaEvents) {
            // Source 2 is logged with one label, and any other value with the other label.
            Traffic.getInstance().sendEvent(Traffic.TrafficEvent.REGISTER_CHOOSE_IMAGE,
                    source == 2 ? "aparat" : "galeria");
        }
        // Posted whether or not logging is on.
        EventBus.getDefault().post(new SelectAvatarButtonClickedEvent(source));
    }

    public void setLogIwaEvents(boolean logIwaEvents) {
        this.logIwaEvents = logIwaEvents;
    }

    public void setOnCloseIconClickListener(OnClickListener onClickListener) {
        binding.frame.setOnClickListener(onClickListener);
    }
}
