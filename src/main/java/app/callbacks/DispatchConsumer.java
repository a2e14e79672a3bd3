/*
 * Acts as both an RxJava Consumer and Function, with kind choosing what is done with target and
 * the incoming value. In accept, kind 0 gathers the distinct non-empty trigger event names from a
 * campaign response and hands them to a trigger listener. Kind 1 empties a repository's cached
 * source, and kinds 2 to 9 update or report errors on screens. In apply, kind 0 works out how long
 * an invitation wait has left, and kind 1 wraps a repository task in a Single. In both methods,
 * any unlisted kind treats target as a Kotlin Function1. The same kind number means different
 * things in accept and apply.
 */
package app.callbacks;

import android.text.TextUtils;

import android.view.View;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.response.TimestampNowResponse;
import app.repository.EntityRepository;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import errors.ErrorReporter;
import kotlin.jvm.functions.Function1;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent;
import pl.obsalix.omnibus.container.elaboration.ElaborationBiographyFragment;
import pl.obsalix.omnibus.container.elaboration.ElaborationStartFragment;
import pl.obsalix.omnibus.container.flashcard.LearnFlashcardStartFragment;
import pl.obsalix.omnibus.container.flashcard.partner.LWSNewRoomCreateFragment;
import pl.obsalix.omnibus.container.learn.handbook.ChooseHandbookFragment;
import pl.obsalix.omnibus.container.learn.toolbar.LearnToolbarFragment;
import pl.obsalix.omnibus.container.notes.editor.NotesEditorFragment;
import pl.obsalix.omnibus.fcm.lws.LWSInvitationNotification;
import pl.obsalix.omnibus.model.api.ApiResponse;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;
import pl.obsalix.omnibus.SubjectConstants;
import io.reactivex.Maybe;
import io.reactivex.Maybe;
import tasks.CallableTask;
import text.TextFormatter;
import toolbar.ToolbarState;
import com.google.firebase.inappmessaging.CommonTypesProto.TriggeringCondition;
import ui.dialog.InvitationNotificationDialog;

public final class DispatchConsumer implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    public final int kind;
    /**
     * The type expected here depends both on kind and on whether accept or apply is called. A
     * mismatch surfaces as ClassCastException.
     */
    public final Object target;

    @Override
    public void accept(final Object o) {
        switch (this.kind) {
            case 0:
                final TriggerUpdater triggerUpdater = (TriggerUpdater)this.target;
                final FetchEligibleCampaignsResponse response = (FetchEligibleCampaignsResponse)o;
                // A HashSet removes duplicates, so an event that triggers several messages is
                // stored only once.
                final HashSet events = new HashSet();
                final Iterator iterator = response.getMessagesList().iterator();
                while (iterator.hasNext()) {
                    for (final TriggeringCondition condition : ((ThickContent)iterator.next()).getTriggeringConditionsList()) {
                        // Conditions whose event name is null or empty are skipped.
                        if (TextUtils.isEmpty((CharSequence)condition.getEvent().getName())) {
                            continue;
                        }
                        events.add(condition.getEvent().getName());
                    }
                }
                // The size checked here is the number of distinct names.
                if (events.size() > 50) {
                    com.google.android.play.core.assetpacks.v0_2.v("Too many contextual triggers defined - limiting to 50");
                }
                com.google.android.play.core.assetpacks.v0_2.u("Updating contextual triggers for the following analytics events: " + events);
                triggerUpdater.triggerListener.updateTriggers(events);
                return;

            case 1:
                final DataRepository dataRepository = (DataRepository)this.target;
                // The double cast is only there to fit the generic type. A subscriber to
                // cachedSource afterward completes empty, whereas ActionRunnable's cache path
                // stores a single state.
                dataRepository.cachedSource = (Maybe<MessageState>) (Maybe) Maybe.empty();
                return;

            case 6:
                final ChooseHandbookFragment.ChooseButtonListener chooseButtonListener = (ChooseHandbookFragment.ChooseButtonListener)this.target;
                // ErrorReporter needs the outer fragment's context, and requireContext throws
                // IllegalStateException if that fragment is not attached.
                ErrorReporter.show(chooseButtonListener.outerFragment.requireContext(), (Throwable)o);
                return;

            case 2:
                final ElaborationBiographyFragment elaborationBiographyFragment;
                elaborationBiographyFragment = (ElaborationBiographyFragment)this.target;
                // The response data is cast to String and formatted before it becomes the title.
                elaborationBiographyFragment.binding.titleText.setText(TextFormatter.format((String)((ApiResponse)o).getData()));
                return;

            case 5:
                final LWSNewRoomCreateFragment lwsNewRoomCreateFragment;
                lwsNewRoomCreateFragment = (LWSNewRoomCreateFragment)this.target;
                final Throwable createError = (Throwable)o;
                // showError receives null as its first argument and the received throwable as its
                // second.
                lwsNewRoomCreateFragment.showError(null, createError);
                return;

            case 3:
                final ElaborationStartFragment elaborationStartFragment;
                elaborationStartFragment = (ElaborationStartFragment)this.target;
                // The incoming value is ignored. Any emission makes the timer visible.
                elaborationStartFragment.binding.timer.setVisibility(View.VISIBLE);
                return;

            case 8:
                final NotesEditorFragment notesEditorFragment;
                notesEditorFragment = (NotesEditorFragment)this.target;
                final Throwable notesError = (Throwable)o;
                ErrorReporter.show(notesEditorFragment.requireContext(), notesError);
                return;

            case 9:
                final InvitationNotificationDialog invitationNotificationDialog = (InvitationNotificationDialog)this.target;
                final Throwable dialogError = (Throwable)o;
                ErrorReporter.show(invitationNotificationDialog.requireContext(), dialogError);
                return;

            case 4:
                // The emitted value must be a List, which is passed unchanged to openSinglePlayer.
                LearnFlashcardStartFragment.openSinglePlayer((LearnFlashcardStartFragment)this.target, (List)o);
                return;

            case 7:
                final LearnToolbarFragment learnToolbarFragment = (LearnToolbarFragment)this.target;
                boolean showMenu = false;
                // The menu is shown only when the current screen class is in rootScreens or
                // detailScreens and the toolbar state is null or not expanded. A matching screen
                // with an expanded toolbar hides it.
                if (learnToolbarFragment.rootScreens.contains((Class)learnToolbarFragment.currentScreen.value)
                        || learnToolbarFragment.detailScreens.contains((Class)learnToolbarFragment.currentScreen.value)) {
                    final ToolbarState toolbarState = learnToolbarFragment.toolbarState;
                    if (!(toolbarState != null && toolbarState.expanded)) {
                        showMenu = true;
                    }
                }
                learnToolbarFragment.setMenuVisible(showMenu);
                return;

            default:
                // Any kind not listed above treats target as a Function1 and discards its result.
                Function1 function = (Function1)this.target;
                function.invoke(o);
                return;
        }
    }

    @Override
    public Object apply(final Object o) {
        switch (this.kind) {
            case 0:
                // The invitation time is in seconds and is turned into milliseconds, then
                // subtracted from the server's current time. For example, an invitation at 1,000 s
                // and a server time of 1,004,000 ms give 4,000 ms elapsed, so the result is
                // CONNECT_TIMEOUT_MS minus 4,000, clamped at 0.
                return Single.just(Math.max(0L, SubjectConstants.CONNECT_TIMEOUT_MS - (((TimestampNowResponse) ((ApiResponse)o).getData()).getNowMillis()
                        - TimeUnit.MILLISECONDS.convert(((LWSInvitationNotification)this.target).getInvitationUnixTime(), TimeUnit.SECONDS))));
            case 1:
                final EntityRepository entityRepository = (EntityRepository)this.target;
                final List messages = (List)o;
                // Single.fromCallable defers the CallableTask until the Single is subscribed.
                final CallableTask task = new CallableTask(3, entityRepository, messages);
                return Single.fromCallable(task);

            default:
                Function1 function = (Function1)this.target;
                // Whatever the function returns must be a MaybeSource, or the cast throws.
                return (MaybeSource)function.invoke(o);
        }
    }

    /**
     * The arguments are ordered target first, then kind, which is the reverse of ActionRunnable's
     * constructor.
     */
    public DispatchConsumer(final Object target, final int n) {
        this.kind = n;

        this.target = target;
    }
}
