/*
 * Routes a click to one of several screen actions, chosen by the integer kind given at
 * construction. target is the screen object that action works on. Each case casts target to the
 * type it needs, so a kind paired with a target of another type fails with a ClassCastException on
 * click. Most cases only build navigation data and post it on the default EventBus. Kind 4 starts
 * a password reminder request through RxJava, and kind 6 starts accepting an invitation; both keep
 * the resulting disposable on the target.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;

import app.callbacks.ActionConsumer;
import app.callbacks.SwitchRunnable;
import app.common.NavigationUtils;
import app.common.Optional;
import app.content.AppRepository;
import events.EventBusPoster;
import app.flashcard.callbacks.FragmentCallbackConsumer;
import app.learn.ui.DispatchRunnable;
import ui.dialog.InvitationNotificationDialog;
import app.model.account.RemindPasswordData;
import app.network.DataObject;
import app.ui.event.FragmentTransition;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import login.EmailLoginFragment;
import login.RegisterBaseFragment;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.RequireAccountFragment;
import pl.obsalix.omnibus.container.flashcard.LWSInstructionFragment;
import pl.obsalix.omnibus.container.flashcard.LearnFlashcardStartFragment;
import pl.obsalix.omnibus.container.flashcard.summary.LearnFlashcardSummaryFragment;
import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.container.login.LoginContainerFragment;
import pl.obsalix.omnibus.container.olympiad.OlympiadContainerFragment;
import pl.obsalix.omnibus.container.olympiad.OlympiadTournamentRulesFragment;
import pl.obsalix.omnibus.container.olympiad.tournament.OlympiadQuestionFragment;
import pl.obsalix.omnibus.event.TransitionParams;
import pl.obsalix.omnibus.fcm.lws.AcceptLWSInvitationNotificationAction;
import pl.obsalix.omnibus.fcm.lws.LWSInvitationNotification;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.traffic.Traffic;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Scheduler;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.Completable;
import io.reactivex.Completable;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

public final class DispatchingClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 6 have their own actions, and any other value falls to
     * the default branch.
     */
    public final int kind;
    /**
     * The screen the chosen action reads from or acts on; its runtime type must match what the
     * case for kind casts it to.
     */
    public final Object target;

    public DispatchingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            {
                RequireAccountFragment fragment = (RequireAccountFragment)target;

                Traffic.getInstance().sendEvent(Traffic.TrafficEvent.LOGIN_CLICK);
                // Opens the login container with EmailLoginFragment as its nested screen, carrying
                // the data the account-required screen builds for the login container.
                TransitionParams params = new TransitionParams(LoginContainerFragment.class);
                params.setFragmentDataForContainer(fragment.createLoginContainerData());
                params.setNestedClass(EmailLoginFragment.class);
                EventBus.getDefault().post(new FragmentTransition(params));
                break;
            }
            case 1:
            {
                LWSInstructionFragment fragment = (LWSInstructionFragment)target;

                fragment.loadFlashcards();
                break;
            }
            case 2:
            {
                // Posts through EventBusPoster on the default bus; the default branch does the
                // same, so kind 2 and unknown kinds behave alike.
                EventBusPoster.post(EventBus.getDefault());
                break;
            }
            case 3:
            {
                LearnFlashcardSummaryFragment fragment = (LearnFlashcardSummaryFragment)target;
                LearnFlashcardSummaryFragment.FlashcardSummaryFragmentData summaryData =
                        fragment.fragmentData;

                TransitionParams params = new TransitionParams(LoginContainerFragment.class);
                // nestedParams point at the learn container with LearnFlashcardStartFragment,
                // built from the summary's flashcard set id and class context. They are not posted
                // themselves but travel inside the login container's data.
                TransitionParams nestedParams = new TransitionParams(LearnContainerFragment.class);
                nestedParams.setNestedClass(LearnFlashcardStartFragment.class);
                nestedParams.setFragmentDataForNested(LearnFlashcardStartFragment.buildData(
                        summaryData.getSettings().getFlashcardSetId(),
                        summaryData.getSettings().getClassContext()));
                ArrayList options = new ArrayList<>();
                options.add(FragmentTransition.TransitionOption.REMOVE_ALL_CONTAINERS_EXCEPT_DESTINATION);
                params.setFragmentDataForContainer(LoginContainerFragment.createData(options, nestedParams, false));
                // The login container opens on RegisterBaseFragment rather than on the email login
                // screen used by kind 0.
                params.setNestedClass(RegisterBaseFragment.class);
                EventBus.getDefault().post(new FragmentTransition(params));
                break;
            }
            case 4: {
                EmailLoginFragment fragment = (EmailLoginFragment) target;

                // A showing progress dialog means a reminder request is already running, so a
                // repeated click does nothing; an invalid email also stops here, before any
                // request is made.
                if (!fragment.progressDialog.dialog.isShowing()) {
                    if (fragment.validateEmail()) {
                        // Progress is shown before the request is built, so the dialog guard above
                        // holds for the whole request.
                        fragment.showProgress(R.string.wait_loading);
                        {
                            AppRepository remindPassword = fragment.repository;

                            String email = fragment.emailField.getText().toString();


                            RemindPasswordData data = new RemindPasswordData(email);

                            // The API call is wrapped by ApiException.toSingle and subscribed on
                            // the io scheduler, so the network work leaves the main thread.
                            Single single = ApiException.toSingle(remindPassword.api.apiService.remindPassword(new DataObject<>(data)))
                                    .subscribeOn(Schedulers.io());

                            // Completable.fromSingle drops the response value; only success or
                            // failure reaches the callbacks.
                            Completable completable = Completable.fromSingle(single);

                            Scheduler mainScheduler = AndroidSchedulers.mainThread();

                            // Terminal events are moved to the main thread, so the callbacks below
                            // may touch the fragment's views.
                            Completable observed = completable.observeOn(mainScheduler);

                            SwitchRunnable onTerminate = new SwitchRunnable(fragment, 2);

                            io.reactivex.functions.Consumer noOpConsumer = Functions.emptyConsumer();

                            io.reactivex.functions.Action noOpAction = Functions.EMPTY_ACTION;

                            // doOnTerminate runs its action on both completion and error, before
                            // the observer's own callback for that event.
                            Completable peeked = observed.doOnTerminate(onTerminate);

                            DispatchRunnable onComplete = new DispatchRunnable(fragment, 2);

                            ActionConsumer onError = new ActionConsumer(fragment, 8);

                            // CallbackCompletableObserver takes the error consumer first and the
                            // completion action second.
                            CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onComplete);

                            peeked.subscribe(observer);

                            // The observer is itself a Disposable; keeping it in the fragment's
                            // disposables lets the request be cancelled together with the
                            // fragment's other subscriptions.
                            fragment.disposables.add(observer);
                        }
                    }
                }
                break;
            }
            case 5: {
                OlympiadTournamentRulesFragment fragment = (OlympiadTournamentRulesFragment) target;
                OlympiadTournamentRulesFragment.OlympiadTournamentRulesFragmentData rulesData =
                        fragment.fragmentData;
                // The tournament ids are copied from the rules screen's data into fresh question
                // data; both values carry over unchanged.
                long olympiadId = rulesData.getOlympiadId();
                long questionId = rulesData.getQuestionId();
                OlympiadQuestionFragment.OlympiadTournamentQuestionFragmentData data =
                        new OlympiadQuestionFragment.OlympiadTournamentQuestionFragmentData();
                data.setOlympiadId(olympiadId);
                data.setQuestionId(questionId);
                NavigationUtils.navigateNestedRemoveLast(OlympiadQuestionFragment.class, OlympiadContainerFragment.class, data);
                break;
            }
            case 6: {
                InvitationNotificationDialog fragment = (InvitationNotificationDialog) target;
                // A non-null acceptSubscription marks an accept already started, so further clicks
                // do nothing.
                if (fragment.acceptSubscription == null) {
                    // A one-element array holds the disposable from doAcceptAction so it can be
                    // passed to the CompositeDisposable constructor.
                    Disposable[] disposables = new Disposable[1];

                    LWSInvitationNotification notification = fragment.notification;
                    AcceptLWSInvitationNotificationAction action = new AcceptLWSInvitationNotificationAction(notification);
                    AppRepository repository = fragment.presenter;
                    Context context = fragment.requireContext();
                    androidx.activity.g_2 onAccepted = new androidx.activity.g_2(fragment, 9);
                    // doAcceptAction gets the dialog's presenter as repository, the dialog's
                    // context, an optional accept callback and a fragment callback consumer; the
                    // disposable it returns is what acceptSubscription wraps.
                    disposables[0] = action.doAcceptAction(repository, context, new Optional<>(onAccepted), new FragmentCallbackConsumer(fragment, 4));
                    fragment.acceptSubscription = new CompositeDisposable(disposables);
                }
                break;
            }
            default:
            {
                EventBusPoster.post(EventBus.getDefault());
                break;
            }
        }
    }
}
