/*
 * Shows the unread-notification count on a button inflated into this frame and keeps it current
 * from NotificationsChangedEvent posts on the default EventBus. The view subscribes only while
 * attached to a window. Because the subscription is sticky, a stickily posted event is delivered
 * right after registering, so a newly attached view can show the latest count straight away.
 */
package pl.obsalix.omnibus.container.profile.notifications;

import app.events.NotificationsChangedEvent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.ButtonBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.obsalix.omnibus.R;

public class NotificationsDotView
        extends FrameLayout
{
    public ButtonBinding binding;

    public NotificationsDotView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_notifications_dot, this, true, null);
    }

    @Override
    public final void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it touches views. INVISIBLE keeps the button's space in the
     * layout: a count of 0 hides it, and a count of 3 shows "3".
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(NotificationsChangedEvent event)
    {
        long counter = event.unreadCount;

        binding.button.setText(String.valueOf(counter));
        binding.button.setVisibility(counter > 0 ? VISIBLE : INVISIBLE);
    }
}
