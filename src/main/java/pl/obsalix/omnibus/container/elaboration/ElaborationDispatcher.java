/*
 * Dispatches an accepted value to one of four actions, using a target and an extra argument
 * captured at construction. Selector 0 binds a loaded Elaboration into an ElaborationStartFragment
 * and looks up its topic through an AppRepository. Selectors 1 and 2 take a Boolean for the learn
 * and login toolbars: true hides the toolbar parts and false shows and restyles them for the
 * nested fragment class in the argument. Any other selector hands the Result to an
 * ObservableRepository together with the argument.
 */
package pl.obsalix.omnibus.container.elaboration;

import android.view.View;

import app.callbacks.DispatchConsumer;

import androidx.core.content.ContextCompat;

import app.content.AppRepository;

import app.ui.event.NestedFragmentClasses;
import app.ui.event.RequestBuilder;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

import app.model.elaboration.Elaboration;

import events.EventBusPoster;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.common.ClassContext;
import pl.obsalix.omnibus.container.flashcard.edit.EditFlashcardSetTitlesFragment;
import pl.obsalix.omnibus.container.learn.toolbar.LearnToolbarFragment;
import pl.obsalix.omnibus.container.login.toolbar.LoginToolbarFragment;
import pl.obsalix.omnibus.container.profile.UCropNestedFragment;

import io.reactivex.Observable;

import app.repository.ObservableRepository;

import entity.Result;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.subjects.BehaviorSubject;

import toast.ToastDuration;

import toolbar.ToolbarTitleState;

import app.ui.handlers.ToolbarStyle;

public final class ElaborationDispatcher implements Consumer {

    public final int selector;
    public final Object target;
    public final Object argument;

    @Override
    public void accept(final Object object) {
        switch (selector) {
            case 0:
                final ElaborationStartFragment fragment = (ElaborationStartFragment) target;
                final AppRepository repo = (AppRepository) argument;
                final Elaboration elaboration = (Elaboration) object;
                // A null binding means the fragment has no view, so the whole update is skipped
                // and the elaboration is not stored.
                if (fragment.binding != null) {
                    fragment.userAccount = elaboration;
                    fragment.topicId = elaboration.getTopicId();
                    // A counter of zero or below hides the counter view. Otherwise
                    // DispatchConsumer selector 3 runs on the main thread after a 300 ms timer,
                    // and the subscription is registered with the fragment through addDisposable.
                    if (fragment.userAccount.getCounter() <= 0L) {
                        fragment.binding.counterView.setVisibility(View.GONE);
                    } else {
                        fragment.addDisposable(Observable.timer(300L, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new DispatchConsumer(fragment, 3)));
                    }
                    try {
                        // A new ClassContext is built only when there is none or it is not
                        // available. It uses the id of the topic's closest class, so an existing
                        // available context is kept.
                        if (fragment.fragmentData.getClassContext() == null
                                || !fragment.fragmentData.getClassContext().isAvailable()) {
                            final ClassContext context = new ClassContext(
                                    repo.getSchoolTopic(fragment.topicId).getClosestClass().getId());
                            fragment.fragmentData.setClassContext(context);
                        }
                        fragment.bindTopic(repo);
                        fragment.refreshViews();
                    } catch (NullPointerException | IndexOutOfBoundsException e) {
                        // The topic has no class attached
                        Timber.e(e);
                        // A long toast request is posted on the default bus, followed by a second
                        // post through EventBusPoster.
                        EventBus.getDefault().post(new RequestBuilder(
                                fragment.getString(R.string.topic_not_attached_to_class_toast_message_elaboration),
                                ToastDuration.LONG));
                        EventBusPoster.post(EventBus.getDefault());
                    }
                }
                return;
            case 1:
                final LearnToolbarFragment learnFragment = (LearnToolbarFragment) target;
                final NestedFragmentClasses classes = (NestedFragmentClasses) argument;
                // True hides both the navigation and the menu. The navigation is still updated
                // with the new classes so that it matches once it is shown again.
                if ((Boolean) object) {
                    learnFragment.setNavigationVisible(false);
                    learnFragment.updateNavigation(classes);
                    learnFragment.setMenuVisible(false);
                } else {
                    learnFragment.setNavigationVisible(true);
                    learnFragment.updateNavigation(classes);
                    final ToolbarTitleState titleState = learnFragment.titleState;
                    titleState.fragmentClass = classes.nestedClass;
                    ((BehaviorSubject) titleState.titleSubject).onNext(titleState.title);
                    learnFragment.updateMenu(classes.nestedClass);
                    final boolean editing = classes.matchesClass(EditFlashcardSetTitlesFragment.class);
                    learnFragment.binding.contentFrame.setVisibility(editing ? View.VISIBLE : View.GONE);
                    // setPadding takes left, top, right and bottom, so only the right padding
                    // changes. For the edit-titles fragment it is 0 and the content frame is
                    // visible. For any other fragment it equals the navigation icon width and the
                    // frame is gone.
                    learnFragment.binding.titleText.setPadding(0, 0,
                            editing ? 0 : (int) learnFragment.getResources().getDimension(R.dimen.toolbar_nav_icon_width), 0);
                    learnFragment.showToolbar();
                }
                return;
            case 2:
                final LoginToolbarFragment loginFragment = (LoginToolbarFragment) target;
                final NestedFragmentClasses nestedClass = (NestedFragmentClasses) argument;
                if ((Boolean) object) {
                    loginFragment.binding.toolbar.setVisibility(View.GONE);
                } else {
                    loginFragment.showToolbar();
                    // The class is compared by reference. UCropNestedFragment gets the green
                    // style, and every other class gets the transparent style with dark title
                    // text.
                    if (nestedClass.nestedClass == UCropNestedFragment.class) {
                        loginFragment.applyStyle(ToolbarStyle.GREEN);
                    } else {
                        loginFragment.applyStyle(ToolbarStyle.TRANSPARENT_ON_WHITE);
                        loginFragment.binding.titleText.setTextColor(
                                ContextCompat.getColor(loginFragment.requireContext(), R.color.textDark));
                    }
                    loginFragment.showBackArrow();
                }
                return;
            default:
                ((ObservableRepository) target).submitTask(argument, (Result) object);
        }
    }

    /**
     * The argument order is selector, target, argument.
     */
    public ElaborationDispatcher(final int selector, final Object target, final Object argument) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }
}
