/*
 * Turns a click into one of seven actions on a target object, picked by actionId: ids 0 to 5 each
 * cast target to a specific fragment, view or view holder, and any other id runs the olympiad
 * announcement branch. Each branch casts target before using it, so a listener built with a target
 * of the wrong runtime type throws ClassCastException when clicked. The registration branch checks
 * the username on the click's thread. It then hands the request to RxJava, with the network call
 * on the io scheduler and the result delivered on the main thread.
 */
package app.ui.handlers;

import app.callbacks.ActionDispatcher;
import app.callbacks.MultiCallback;

import android.text.TextUtils;
import android.view.View;
import android.widget.Switch;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import login.RegisterDetailsConsumer;
import login.RegistrationBenefitsFragment;
import login.RegisterDetailsFragment;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.RequireAccountFragment;
import pl.obsalix.omnibus.container.flashcard.LWSInstructionFragment;
import pl.obsalix.omnibus.container.learn.LearnFragment;
import pl.obsalix.omnibus.container.learn.subject.MotionTransitionListener;
import pl.obsalix.omnibus.container.learn.subject.SubjectsAnimatedView;
import pl.obsalix.omnibus.container.elaboration.ElaborationMapper;
import pl.obsalix.omnibus.container.olympiad.OlympiadContainerFragment;
import pl.obsalix.omnibus.container.olympiad.OlympiadNestedFragment;
import pl.obsalix.omnibus.traffic.Traffic;

import olympiad2.OlympiadAnnouncementNotificationEvent;
import olympiad2.OlympiadAnnouncementNotificationFragment;
import app.common.NavigationUtils;
import ui.dialog.InvitationNotificationDialog;
import app.ui.event.RequestBuilder;
import app.log.Logger2;
import app.olympiad.OlympiadPeriod;
import settings.SettingsItemView;

import io.reactivex.Single;
import org.greenrobot.eventbus.EventBus;

/**
 * Click handler that runs one of several actions on its target, chosen by actionId.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick and is fixed at construction, so one instance always
     * runs the same action.
     */
    public final int actionId;
    /**
     * Receiver of the action; its runtime type must match the class that the branch chosen by
     * actionId casts it to.
     */
    public final Object target;

    @Override
    public void onClick(final View view) {
        switch (actionId) {
            case 0:
                RequireAccountFragment requireAccountFragment = (RequireAccountFragment) target;
                requireAccountFragment.showNextFragment(new RegistrationBenefitsFragment());
                break;
            case 1:
                LWSInstructionFragment lwsInstructionFragment = (LWSInstructionFragment) target;
                lwsInstructionFragment.loadFlashcards();
                break;
            case 2:
                SubjectsAnimatedView subjectsAnimatedView = ((LearnFragment) target).binding.animatedView;
                // No page change while the subjects animation is STARTED or transformEnabled is
                // set, so a click cannot start a page change during a running transition.
                if (subjectsAnimatedView.phase != MotionTransitionListener.SubjectsAnimationPhase.STARTED && !subjectsAnimatedView.transformEnabled) {
                    // Set before setCurrentItem so the change type is already in place when the
                    // page change is processed.
                    subjectsAnimatedView.changeType = SubjectsAnimatedView.ChangeType.SWIPE_CLICK;
                    ViewPager viewPager = subjectsAnimatedView.binding.viewPager;
                    int current = viewPager.getCurrentItem();
                    int previous = current - 1;
                    // Steps one page back but stays put on the first page: with current 0,
                    // previous is -1 and fails the range test, so item 0 is set again.
                    viewPager.setCurrentItem(previous >= 0 && previous < subjectsAnimatedView.adapter.getCount() ? previous : current);
                } else {
                    Logger2.forest.info("don't scroll on active transition");
                }
                break;
            case 3:
                RegisterDetailsFragment registerDetailsFragment = (RegisterDetailsFragment) target;
                Traffic.getInstance().sendEvent(Traffic.TrafficEvent.REGISTER_CREATE_ACCOUNT);
                String name = registerDetailsFragment.binding.nameInput.getText().toString();
                int nameError;
                // Name rules, checked in order: empty gives empty_username; a length outside 2 to
                // 32 gives username_to_short_long; otherwise every char must be an ASCII digit, an
                // ASCII letter, '-' or '_'. Example: "ab" passes, "a" fails on length and "ab c"
                // fails on the space.
                if (TextUtils.isEmpty(name)) {
                    nameError = R.string.empty_username;
                } else if ((name.length() >= 2) && (name.length() <= 32)) {
                    nameError = 0;
                    // Stops at the first bad char; letters outside ASCII, such as accented ones,
                    // are rejected.
                    for (int i = 0; i < name.length(); i++) {
                        char c = name.charAt(i);
                        boolean correct = (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')
                                || c == '-' || c == '_';
                        if (!correct) {
                            nameError = R.string.username_bad_characters;
                            break;
                        }
                    }
                } else {
                    nameError = R.string.username_to_short_long;
                }
                // 0 means the name is valid, and in that case an empty string is passed to
                // setError.
                CharSequence nameErrorMsg = nameError == 0 ? "" : registerDetailsFragment.getString(nameError);
                registerDetailsFragment.binding.nameInputLayout.setError(nameErrorMsg);
                // With the checkbox unchecked, only counterText is shown and nothing is sent,
                // though the name error set above is still displayed.
                if (!registerDetailsFragment.binding.checkBox.isChecked()) { //nie zgodził się
                    registerDetailsFragment.binding.counterText.setVisibility(View.VISIBLE);
                } else {
                    if (nameError == 0) {
                        // The checked name is stored in the shared register data before the
                        // request reads it. The form is disabled so it cannot be edited or sent
                        // again while the call runs.
                        registerDetailsFragment.fragmentData.getRegisterData().setUserName(name);
                        registerDetailsFragment.setFormEnabled(false);

                        // registerUser runs on the io scheduler. Its result passes through
                        // ElaborationMapper and then RegisterDetailsConsumer's flatMap, and is
                        // delivered on the main thread.
                        Single subscribed = registerDetailsFragment.apiService.registerUser(registerDetailsFragment.fragmentData.getRegisterData())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io());
                        Single mapped = subscribed.map(new ElaborationMapper(3));
                        Single single = mapped.flatMap(new RegisterDetailsConsumer(registerDetailsFragment, 0))
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                        // ConsumerSingleObserver takes the success consumer first and the error
                        // consumer second, so ActionDispatcher gets the result and MultiCallback
                        // gets any failure.
                        io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(
                            new ActionDispatcher(registerDetailsFragment, 3),
                            new MultiCallback(registerDetailsFragment, 3)
                        );
                        single.subscribe(observer);
                        // Adding the observer to the fragment's disposables lets the pending
                        // request be disposed together with the fragment's other subscriptions.
                        registerDetailsFragment.disposables.add(observer);
                    }
                }
                break;
            case 4:
                Fragment invitationNotificationDialog = (InvitationNotificationDialog) target;
                // Posts a RequestBuilder that carries the text of a string resource on the default
                // bus.
                EventBus.getDefault().post(new RequestBuilder(invitationNotificationDialog.getString(R.string.connection_details_speaker_mode_on_toast_message)));
                break;
            case 5:
                Switch aSwitch = ((SettingsItemView.ViewHolder) target).binding.switchView;
                // Flips the switch to the opposite of its current state.
                aSwitch.setChecked(!aSwitch.isChecked());
                break;
            default:
                OlympiadAnnouncementNotificationFragment olympiadAnnouncementNotificationFragment = (OlympiadAnnouncementNotificationFragment) target;
                // The sticky post keeps the event on the bus, so a subscriber that registers after
                // the navigation below still receives it. requireArguments throws
                // IllegalStateException if the fragment has no arguments.
                EventBus.getDefault().postSticky(new OlympiadAnnouncementNotificationEvent(olympiadAnnouncementNotificationFragment.requireArguments().getLong("data")));
                // Opens the olympiad container at the PLANNED period, passed as its ordinal.
                NavigationUtils.navigateNested(OlympiadNestedFragment.class, OlympiadContainerFragment.class, OlympiadNestedFragment.createData(OlympiadPeriod.PLANNED.ordinal()));
                // The dialog is dismissed only after the event is posted and navigation is
                // requested.
                olympiadAnnouncementNotificationFragment.dismiss();
                break;
        }
    }

    /**
     * Takes target first and actionId second, the reverse of the field order.
     */
    public ActionClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }
}
