/*
 * Shows a banner with an icon and text that fades in, stays about three seconds and fades out, and
 * queues banners requested while one is on screen. show() starts two main-thread timers. At 3000
 * ms, onQueuePop either cuts straight to the next queued banner or starts a 200 ms fade-out. At
 * 3200 ms, onAnimationFinished clears isShowing and then either hides the view or shows the next
 * queued banner. The isShowing flag, the queue and the disposables are shared by these callbacks.
 * Clicking the banner navigates to the notifications list only when
 * shouldGoToNotificationsContainer has been set.
 */
package pl.obsalix.omnibus.container.profile.notifications;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.databinding.BaseIconLabelBinding;

import io.reactivex.Single;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayDeque;
import java.util.concurrent.TimeUnit;

import notification.TopNotification;

import pl.obsalix.omnibus.R;
import app.profile.ProfileContainerFragment;

import app.common.NavigationUtils;
import app.notifications.NotificationsDisplayMode;
import app.notifications.NotificationsFragment;

public class TopNotificationHolderView
        extends FrameLayout
{
    public BaseIconLabelBinding binding;
    /**
     * Holds both timers of the banner currently shown; clearing it cancels both, so a banner that
     * is cut short never runs its later callback.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Decides whether show() displays at once or queues; it is true from show() until a timer
     * callback resets it.
     */
    public boolean isShowing;
    /**
     * First in, first out: add() appends at the tail and pop() takes from the head, so banners
     * appear in request order.
     */
    public ArrayDeque<TopNotification> queue = new ArrayDeque<>();
    public boolean shouldGoToNotificationsContainer;

    public TopNotificationHolderView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_top_notification_holder, this, true, null);
        // Starts fully transparent so that the first show() fades in from 0.
        binding.getRoot().setAlpha(0f);
    }

    public final void show(int iconResId, String text)
    {
        TopNotification notification = new TopNotification(text, iconResId);

        if (!isShowing)
        {
            isShowing = true;

            setIcon(iconResId);
            setText(text);

            // Visibility is set after the fade starts, which undoes the GONE left by an earlier
            // banner that ended with an empty queue.
            binding.getRoot().animate().alpha(1f).setDuration(200).start();
            binding.getRoot().setVisibility(VISIBLE);
            binding.getRoot().setOnClickListener(v -> onClick());

            TimeUnit unit = TimeUnit.MILLISECONDS;
            // Timeline for one banner: it fades in over 0 to 200 ms, at 3000 ms it is replaced or
            // starts fading out, and at 3200 ms the fade has ended and onAnimationFinished runs.
            disposables.add(Single.timer(3000L, unit)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(avoid -> onQueuePop()));

            disposables.add(Single.timer(3200L, unit)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe($ -> onAnimationFinished()));
        }
        else
        {
            // Not shown now; it is taken from the queue by onQueuePop or onAnimationFinished once
            // the current banner reaches one of its timers.
            queue.add(notification);
        }
    }

    /**
     * Reached only when onQueuePop found the queue empty at 3000 ms. A banner queued during the
     * 200 ms fade-out is still picked up here and shown with a fresh fade-in.
     */
    private void onAnimationFinished()
    {
        isShowing = false;
        if (queue.isEmpty())
        {
            binding.getRoot().setVisibility(GONE);
        }
        else
        {
            TopNotification notification = queue.pop();
            show(notification.icon, notification.message);
        }
    }

    /**
     * Does nothing unless the flag was set through setShouldGoToNotificationsContainer.
     */
    private void onClick()
    {
        if (shouldGoToNotificationsContainer)
        {
            NavigationUtils.navigate(
                    NotificationsFragment.class,
                    ProfileContainerFragment.class,
                    NotificationsFragment.newInstance(0, NotificationsDisplayMode.UNCATEGORIZED));
        }
    }

    private void onQueuePop()
    {
        // Check if anything new got pushed to the queue
        if (!queue.isEmpty())
        {
            // If so, cancel current notification and post the next one
            binding.getRoot().animate().cancel();
            // Clearing cancels the pending 3200 ms timer, so onAnimationFinished never runs for
            // the replaced banner. Resetting isShowing makes the following show() take the display
            // path instead of queueing again.
            disposables.clear();
            isShowing = false;
            TopNotification notification = queue.pop();
            show(notification.icon, notification.message);
        }
        // otherwise let the existing notification meet its end
        else
        {
            // This 200 ms fade ends at 3200 ms, the moment onAnimationFinished fires.
            binding.getRoot().animate().alpha(0f).setDuration(200).start();
        }
    }

    private void setIcon(int iconResId)
    {
        binding.icon.setImageDrawable(ContextCompat.getDrawable(getContext(), iconResId));
    }

    public void setShouldGoToNotificationsContainer(boolean shouldGoToNotificationsContainer)
    {
        this.shouldGoToNotificationsContainer = shouldGoToNotificationsContainer;
    }

    private void setText(String text)
    {
        binding.label.setText(text);
    }
}
