/*
 * Dialog for an incoming invitation to learn. onCreateView reads the notification from the
 * arguments, fills in the sender, title and avatar, wires the buttons and registers on the
 * EventBus. When the sticky RepositoryError arrives, the dialog takes its repository and requests
 * the invitation's remaining time, subscribing on io and observing on the main thread. onFinish,
 * from the countdown listener, dismisses the dialog. onDestroyView unregisters and disposes both
 * subscriptions.
 */
package ui.dialog;

import app.callbacks.InvitationTimeErrorConsumer;
import app.callbacks.InvitationCountdownConsumer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.content.AppRepository;
import app.content.RepositoryError;

import app.databinding.DialogNotificationForInvitationBinding;

import app.ui.event.RequestBuilder;

import app.ui.handlers.g_2;
import app.ui.handlers.h_2;

import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.view.CountDownableImageView;
import pl.obsalix.omnibus.fcm.lws.LWSInvitationNotification;

import utils.Utils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InvitationNotificationDialog extends BaseDialogFragment implements CountDownableImageView.CountDownListener {

    public DialogNotificationForInvitationBinding binding;
    public LWSInvitationNotification notification;
    public AppRepository presenter;
    /**
     * Kept so onDestroyView can dispose the pending time-left request.
     */
    public io.reactivex.internal.observers.ConsumerSingleObserver countdownSubscription;
    /**
     * Disposed both when the countdown finishes and when the view is destroyed.
     */
    public io.reactivex.disposables.CompositeDisposable acceptSubscription;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_notification_for_invitation, container, false, null);
        // The arguments must hold a parcel under notificationData; requireArguments throws if the
        // fragment has no arguments.
        notification = Parcels.unwrap(requireArguments().getParcelable("notificationData"));

        binding.messageText.setText(getString(R.string.notification_dialog_invite_to_learn, notification.getFromUserName()));
        binding.titleText.setText(notification.getFlashcardSetsTitle());
        long userImageId = notification.getFromUserAvatarImageId();
        // An avatar image id of 0 falls back to image id 1.
        if (userImageId != 0) {
            binding.avatar.setImageId(userImageId);
        } else {
            binding.avatar.setImageId(1);
        }

        binding.cancelButton.setOnClickListener(new ui.d_2(this, 13));
        binding.confirmButton.setOnClickListener(new com.google.android.material.textfield.j_2(this, 11));
        binding.countdownImage.setOnClickListener(new g_2(this, 6));

        // With audio on, a request for a speaker-mode toast is posted and the speaker icon is
        // shown; otherwise the icon is hidden.
        if (notification.isAudioEnabled()) {
            EventBus.getDefault().post(new RequestBuilder(getString(R.string.connection_details_speaker_mode_on_toast_message)));
            binding.speakerIcon.setVisibility(View.VISIBLE);
            binding.speakerIcon.setOnClickListener(new h_2(this, 4));
        } else {
            binding.speakerIcon.setVisibility(View.GONE);
        }
        // Registered last so the sticky RepositoryError, delivered on registration, finds the
        // notification already set.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(RepositoryError attachedEvent) {
        // The repository can be null, because a failed installation posts RepositoryError with no
        // repository; it is passed to getInvitationTimeLeftMill unchanged.
        presenter = attachedEvent.repository;
        io.reactivex.Single timeLeft = notification.getInvitationTimeLeftMill(presenter)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(new InvitationCountdownConsumer(this, 9), new InvitationTimeErrorConsumer(this, 9));
        timeLeft.subscribe(observer);
        countdownSubscription = observer;
    }

    @Override
    public final void onFinish() {
        Utils.dispose(acceptSubscription);
        dismiss();
    }

    @Override
    public final void onDestroyView() {
        // Unregistering first keeps new events from starting a countdown while teardown is under
        // way.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        Utils.dispose(acceptSubscription);
        acceptSubscription = null;
        Utils.dispose(countdownSubscription);
        countdownSubscription = null;
    }
}
