/*
 * Binds a paged list of olympiads in progress, one card per item. Each bind fills the details view
 * and then picks one of three states. A not-started item shows "take part" with no scores. A
 * finished item shows a greyed, unclickable "wait for results" button. Any other item shows place
 * and points and a "continue" button. When the item lists friend ids, a query on the presenter
 * resolves them in the background and hands the result to the holder. The holder keeps that
 * query's observer so the next bind can dispose it. Last, the bind re-anchors the friends recycler
 * and sets top margins from isActive and from whether friends exist.
 */
package app.olympiad2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MultiCallback;
import app.callbacks.ResultMapper;
import app.common.CoreUtils;
import app.content.AppRepository;
import app.databinding.BaseOlympiadBinding;
import app.dispatch2.CallbackDispatcher;
import app.learn.ui.ClickDispatcher;
import app.olympiad.OlympiadDiffCallback;
import app.olympiad.model.OlympiadInProgressPreview;

import io.reactivex.Single;

import java.util.Set;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.learn.quiz.QuizResponseMapper;
import pl.obsalix.omnibus.container.olympiad.tournament.view.ScoreView;
import pl.obsalix.omnibus.model.api.pojo.CompletionStatus;
import androidx.core.content.ContextCompat;
import androidx.paging.PagedListAdapter;

public final class OlympiadCurrentAdapter extends PagedListAdapter {
    /**
     * Static, so every adapter instance shares one diff callback, which PagedListAdapter uses to
     * compare old and new pages.
     */
    public static final OlympiadDiffCallback DIFF_CALLBACK = new OlympiadDiffCallback<>();
    public final Context context;
    /**
     * Used only for the friends query in onBindViewHolder.
     */
    public final AppRepository presenter;

    public OlympiadCurrentAdapter(Context context, AppRepository presenter) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CurrentViewHolder((BaseOlympiadBinding) da.o_2.c(parent, R.layout.item_olympiad_current, parent, false, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CurrentViewHolder viewHolder = (CurrentViewHolder) holder;
        OlympiadInProgressPreview item = (OlympiadInProgressPreview) getItem(position);
        // A recycled holder may still have a friends query running for its previous item;
        // disposing it stops that query from filling this row with the wrong friends.
        CoreUtils.disposeQuietly(viewHolder.pendingSubscription);
        viewHolder.binding.detailsView.setScope(item.getOlympiadCategory().getName());
        viewHolder.binding.detailsView.setTitle(item.getTitle());
        viewHolder.binding.detailsView.setDescription(item.getDescription());
        viewHolder.binding.detailsView.setQuestionsNumber(item.getMaxQuestions());
        viewHolder.binding.detailsView.setParticipantsNumber(item.getUsersCount());
        viewHolder.binding.detailsView.setDateTime(item.getEndTimestamp(), 2);
        // Not started means no current question id and not finished. Such rows hide both score
        // views and offer to take part.
        boolean notStarted = item.getCurrentQuestionId() == 0 && item.getState() != CompletionStatus.FINISHED;
        if (notStarted) {
            viewHolder.binding.secondScore.setVisibility(View.GONE);
            viewHolder.binding.firstScore.setVisibility(View.GONE);
        } else {
            viewHolder.binding.firstScore.setType(ScoreView.ScoreKind.PLACE);
            // The place number is always bound as 0 here.
            viewHolder.binding.firstScore.setNumber(0);
            viewHolder.binding.secondScore.setType(ScoreView.ScoreKind.SCORE);
            viewHolder.binding.secondScore.setNumber(item.getMyPointsCount());
            viewHolder.binding.secondScore.setVisibility(View.VISIBLE);
            viewHolder.binding.firstScore.setVisibility(View.VISIBLE);
        }
        // Finished wins over every other state for styling, text and clickability.
        boolean isInactive = item.getState() == CompletionStatus.FINISHED;
        // Example: an item with question id 0 that is not finished gets olympiad_take_part. A
        // finished item gets the wait text. An item at question index 3 gets olympiad_continue
        // formatted with 3.
        CharSequence continueText = notStarted ? this.context.getString(R.string.olympiad_take_part) : isInactive ? this.context.getString(R.string.olympiad_results_wait_for_results) : this.context.getString(R.string.olympiad_continue, item.getCurrentQuestionIndex());
        viewHolder.binding.actionButton.setText(continueText);
        // Not started opens through ClickDispatcher, finished gets no listener, and an item in
        // progress gets ItemClickListener kind 0, which posts OnOlympiadContinueEvent.
        View.OnClickListener onClickListener = notStarted ? new ClickDispatcher(viewHolder, item, 1) : isInactive ? null : new ItemClickListener(viewHolder, item, 0);
        viewHolder.binding.actionButton.setOnClickListener(onClickListener);
        int backgroundTintRes = isInactive ? R.color.buttonAlt : R.color.buttonBackground;
        viewHolder.binding.actionButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, backgroundTintRes)));
        int textColorRes = isInactive ? R.color.inactiveButton : R.color.colorWhite;
        viewHolder.binding.actionButton.setTextColor(ContextCompat.getColor(this.context, textColorRes));
        // The title view is visible only on finished rows.
        viewHolder.binding.titleView.setVisibility(isInactive ? View.VISIBLE : View.GONE);
        // This must come after setOnClickListener, because setting a non-null listener makes a
        // View clickable again.
        viewHolder.binding.actionButton.setClickable(!isInactive);
        // INVISIBLE, so the progress bar still takes up layout space.
        viewHolder.binding.progressBar.setVisibility(View.INVISIBLE);
        viewHolder.binding.actionButton.setVisibility(View.VISIBLE);
        // The recycler is hidden when the friend id set is null or empty, so a recycled row does
        // not keep the previous item's friends visible.
        viewHolder.binding.recycler.setVisibility((item.getFriendIds() == null || item.getFriendIds().isEmpty()) ? View.GONE : View.VISIBLE);
        if (item.getFriendIds() != null && !item.getFriendIds().isEmpty()) {
            Set<Long> friends = item.getFriendIds();
            // All items are loaded from the presenter, flattened through QuizResponseMapper(2),
            // and filtered by CallbackDispatcher holding this item's friend ids.
            Single items = this.presenter.observeItems(null, false);
            QuizResponseMapper mapper = new QuizResponseMapper(2);
            // The query runs on the io scheduler and delivers on the Android main thread, so the
            // holder callback may touch views.
            Single friendsList = items.flattenAsObservable(mapper).filter(new CallbackDispatcher(friends, 6)).toList().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            MultiCallback onFriends = new MultiCallback(viewHolder, 5);
            ResultMapper onFailure = new ResultMapper(1);
            // ConsumerSingleObserver calls onFriends with the collected list on success and
            // onFailure on error, and it is itself Disposable.
            io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(onFriends, onFailure);
            friendsList.subscribe(observer);
            // Kept on the holder so that the next bind of this holder can dispose it.
            viewHolder.pendingSubscription = observer;
        }
        // isActive differs from notStarted above. Example: question id 5, question index 0, not
        // finished shows scores but anchors to triangleView.
        int viewAnchor = CurrentViewHolder.isActive(item) ? R.id.scoreViewsContainer : R.id.triangleView;
        ConstraintSet set = new ConstraintSet();
        set.clone(viewHolder.binding.root);
        // In ConstraintSet, 3 is TOP and 4 is BOTTOM, so the recycler's top is detached and
        // re-attached to the anchor's bottom.
        set.clear(R.id.friendsRecycler, 3);
        set.connect(R.id.friendsRecycler, 3, viewAnchor, 4);
        // The set was cloned from the root and only takes effect once applied back to it; the
        // margin changes that follow then depend on isActive and on whether friends exist.
        set.applyTo(viewHolder.binding.root);
        ((ConstraintLayout.LayoutParams) viewHolder.binding.recycler.getLayoutParams()).setMargins(0, (int) this.context.getResources().getDimension(R.dimen.olympiad_item_friends_recycler_margin_top), 0, 0);
        ((ConstraintLayout.LayoutParams) viewHolder.binding.topDivider.getLayoutParams()).setMargins(0, (int) this.context.getResources().getDimension(CurrentViewHolder.isActive(item) ? R.dimen.olympiad_item_background_anchor_margin_top_participation : R.dimen.olympiad_item_background_anchor_margin_top), 0, 0);
        ((ConstraintLayout.LayoutParams) viewHolder.binding.actionButton.getLayoutParams()).setMargins(0, (int) context.getResources().getDimension(CurrentViewHolder.isActive(item) ? R.dimen.olympiad_item_button_margin_top_participation : (item.getFriendIds() == null || item.getFriendIds().isEmpty()) ? CurrentViewHolder.isActive(item) ? R.dimen.olympiad_item_button_margin_top_participation : R.dimen.olympiad_item_button_margin_top : R.dimen.olympiad_item_button_margin_top_friends), 0, 0);
    }

    /**
     * Holds the card binding and the observer of the last friends query bound into it.
     */
    public static final class CurrentViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_DIRECTION = 0;
        public static final int defaultFlag = 0;
        public static final int INIT_FLAG = 0;
        public static final int ITEM_TYPE;
        public final BaseOlympiadBinding binding;
        /**
         * Null until a bind first starts a friends query; afterwards it keeps the last observer
         * even when later binds start none.
         */
        public io.reactivex.internal.observers.ConsumerSingleObserver pendingSubscription;

        static {
            ITEM_TYPE = 0;
        }

        public CurrentViewHolder(BaseOlympiadBinding baseOlympiadBinding) {
            super(baseOlympiadBinding.getRoot());
            this.binding = baseOlympiadBinding;
        }

        /**
         * True when the question index is non-zero or the olympiad is finished; used only to pick
         * the layout anchor and top margins.
         */
        public static boolean isActive(OlympiadInProgressPreview olympiadInProgressPreview) {
            return olympiadInProgressPreview.getCurrentQuestionIndex() != 0 || olympiadInProgressPreview.getState() == CompletionStatus.FINISHED;
        }
    }
}
