/*
 * Lays out a card stack from an adapter. onLayout pulls views into the bottom of the stack until
 * visibleCount children exist, places them with vertical offsets and shrinking scales, and gives
 * the topmost child the shared SwipeTouchListener. onInterceptTouchEvent watches gestures and
 * takes over horizontal drags when the current settings allow a swipe; otherwise it shows a
 * throttled toast, and onTouchEvent hands captured events to the touch handler. removeTopView
 * drops the swiped card and, once no children remain, posts a transition to the summary screen.
 * Both listeners are cast to LearnFlashcardFragment, whose settings, adapter and binding are read,
 * so they must be that fragment.
 */
package pl.obsalix.omnibus.container.flashcard;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import app.socket.TrainingSocket;
import app.ui.event.FragmentTransition;
import app.ui.event.RequestBuilder;
import toast.ToastDuration;
import app.common.BundleCompat;
import util.ListenerUtils;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.flashcard.settings.LearnFlashcardSettings;
import pl.obsalix.omnibus.container.flashcard.summary.LearnFlashcardSummaryFragment;
import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.event.TransitionParams;
import pl.obsalix.omnibus.traffic.Traffic;
import org.greenrobot.eventbus.EventBus;

public class OmnibusSwipeStack extends ViewGroup {
    public int rotationRange;
    public float rotationSpeed;
    public float scaleFactor;
    public float scaleStep;
    public boolean useDefaultLayerType;
    public int allowedSwipeDirections;
    public int animationDuration;
    /**
     * Holds the timers that re-allow the toast; cleared when a layout finds the adapter empty.
     */
    public io.reactivex.disposables.CompositeDisposable disposables;
    public Adapter adapter;
    /**
     * Index of the next adapter item to load; items adapterIndex - childCount through adapterIndex
     * - 1 are on screen.
     */
    public int adapterIndex;
    public StackDataObserver dataSetObserver;
    /**
     * True until the first onLayout finishes; that pass positions cards at once instead of
     * animating them.
     */
    public boolean firstLayout;
    public float lastX;
    public float lastY;
    public SwipeListener listener;
    public SwipeProgressListener swipeProgressListener;
    public SwipeTouchListener touchHandler;
    public View topView;
    public String onNotAllowSwipeToastMessage;
    /**
     * Blocks repeat toasts until a timer lasting the short toast duration clears it.
     */
    public boolean toastShown = false;
    /**
     * Gesture start recorded on ACTION_DOWN and zeroed on ACTION_UP; handed to the touch handler
     * when a drag is taken over.
     */
    public float downX = 0f;
    public float downY = 0f;
    public Random random;
    /**
     * Vertical pixel step between stacked cards, used to compute cardY.
     */
    public int stackSpacing;
    /**
     * Maximum number of children the layout keeps loaded at once.
     */
    public int visibleCount;

    /**
     * Styled attributes are read by index, each with a default. With none set, the stack gets 400
     * ms animations, 3 visible cards, a rotation range of 8, a scale step of 0.91 and the default
     * layer type. The array is recycled in finally even if a read throws.
     */
    public OmnibusSwipeStack(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        firstLayout = true;
        final TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.OmnibusSwipeStack);
        try {
            allowedSwipeDirections = array.getInt(
                    0,
                    0);
            animationDuration = array.getInt(
                    1,
                    400);
            visibleCount = array.getInt(
                    5,
                    3);
            stackSpacing = array.getDimensionPixelSize(
                    6,
                    getResources().getDimensionPixelSize(R.dimen.default_stack_spacing));
            rotationRange = array.getInt(
                    4,
                    8);
            rotationSpeed = array.getFloat(
                    8,
                    30f);
            scaleFactor = array.getFloat(
                    7,
                    1f);
            scaleStep = array.getFloat(
                    3,
                    .91f);
            useDefaultLayerType = array.getBoolean(
                    2,
                    true);
        } finally {
            array.recycle();
        }
        random = new Random();
        setClipToPadding(false);
        setClipChildren(false);

        // The touch handler receives animationDuration, rotationSpeed and scaleFactor as
        // animDuration, maxRotation and minAlpha. Later changes to these fields are not copied
        // again.
        touchHandler = new SwipeTouchListener(this);
        touchHandler.animDuration = animationDuration;
        touchHandler.maxRotation = rotationSpeed;
        touchHandler.minAlpha = scaleFactor;

        dataSetObserver = new StackDataObserver(this);
        disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    /**
     * Measures a child against the space inside the padding, taken from the last layout's width
     * and height. It returns the child's layout params, or new wrap-content params when the child
     * has none; those are not set on the child.
     */
    public final LayoutParams measureChild(final View child) {
        // Available space inside the padding
        final int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        final int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Get the child's layout params
        LayoutParams layoutParams = child.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }
        {
            // Compute the real measure specs out of the layout params
            final int widthSpec;
            // MATCH_PARENT measures EXACTLY at the available size. WRAP_CONTENT and fixed sizes
            // both get AT_MOST, so a fixed size is not passed through as exact and the available
            // space is only an upper bound.
            switch (layoutParams.width) {
                case LayoutParams.MATCH_PARENT: {
                    widthSpec = MeasureSpec.EXACTLY;
                    break;
                }
                case LayoutParams.WRAP_CONTENT: {
                    widthSpec = MeasureSpec.AT_MOST;
                    break;
                }
                default: {
                    widthSpec = MeasureSpec.AT_MOST;
                }
            }
            // Each spec is built by OR-ing the size with the mode bits. This matches
            // MeasureSpec.makeMeasureSpec for a non-negative size that fits in the size bits.
            final int heightSpec;
            switch (layoutParams.height) {
                case LayoutParams.MATCH_PARENT: {
                    heightSpec = MeasureSpec.EXACTLY;
                    break;
                }
                case LayoutParams.WRAP_CONTENT: {
                    heightSpec = MeasureSpec.AT_MOST;
                    break;
                }
                default: {
                    heightSpec = MeasureSpec.AT_MOST;
                }
            }
            // Measure the child
            child.measure(
                    availableWidth | widthSpec,
                    availableHeight | heightSpec);
        }
        return layoutParams;
    }

    /**
     * Shows the FAB again (outside of student mode) and hides the feedback card of the swiped view.
     */
    public final void resetFeedback() {
        // Acts only when a progress listener is set. Outside student mode the FAB comes back, and
        // the overlay card of the last dragged card is hidden if one was recorded.
        if (swipeProgressListener != null) {
            final int position = getCurrentPosition();
            final LearnFlashcardFragment fragment = (LearnFlashcardFragment) swipeProgressListener;
            if (!fragment.fragmentData.getSettings().isModeStudent()) {
                fragment.binding.fab.show();
            }
            final FlashcardAdapter.FlashcardViewHolder holder = fragment.adapter.feedbackHolder;
            if (holder != null) {
                holder.flipCardRoot.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Removes the top view from the stack; once the stack is empty the summary is opened.
     */
    public final void removeTopView() {
        // topView is cleared so the same view is not removed twice; onLayout assigns a new top
        // when it runs.
        if (topView != null) {
            removeView(topView);
            topView = null;
        }
        // The session ends only when no children are left and a listener is set. The client
        // listener is unregistered (when a client exists) and released, a FLASHCARD_SHOW_SOLUTION
        // event is sent, and a transition carrying settings, room, client and elapsed time is
        // posted.
        if (getChildCount() == 0) {
            if (listener != null) {
                final LearnFlashcardFragment fragment = (LearnFlashcardFragment) listener;
                fragment.binding.fab.hide();
                final TrainingSocket client = fragment.fragmentData.client;
                if (client != null) {
                    fragment.clientListener.unregister(client);
                }
                ListenerUtils.release(fragment.clientListener);
                Traffic.getInstance().sendEvent(Traffic.TrafficEvent.FLASHCARD_SHOW_SOLUTION);
                final TransitionParams params = new TransitionParams();
                params.setContainerClass(LearnContainerFragment.class);
                params.setNestedClass(LearnFlashcardSummaryFragment.class);
                final LearnFlashcardSettings settings = fragment.fragmentData.getSettings();
                final String roomId = fragment.fragmentData.getRoomId();
                final LearnFlashcardFragment.FlashcardFragmentFragmentData data = fragment.fragmentData;
                final TrainingSocket summaryClient = data.client;
                final long startTimestamp = data.startTimestamp;
                // Elapsed time is elapsedRealtime minus the session's startTimestamp in
                // milliseconds, truncated to whole seconds, e.g. 95,800 ms gives 95.
                final long elapsedSeconds = TimeUnit.SECONDS.convert(
                        SystemClock.elapsedRealtime() - startTimestamp,
                        TimeUnit.MILLISECONDS);
                final LearnFlashcardSummaryFragment.FlashcardSummaryFragmentData summaryData =
                        new LearnFlashcardSummaryFragment.FlashcardSummaryFragmentData();
                summaryData.setSettings(settings);
                summaryData.setRoomId(roomId);
                summaryData.setClient(summaryClient);
                summaryData.setElapsedSeconds(elapsedSeconds);
                params.setFragmentDataForNested(summaryData);
                final FragmentTransition transition = new FragmentTransition(params);
                transition.setOptions(FragmentTransition.TransitionOption.REMOVE_LAST_NESTED_FRAGMENT_FOR_DESTINATION_CONTAINER);
                EventBus.getDefault().post(transition);
            }
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent event) {
        // Returning true takes the gesture away from the card, after which onTouchEvent forwards
        // it to the touch handler. ACTION_UP and other actions never intercept.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();
                lastX = event.getX();
                lastY = event.getY();
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (listener != null) {
                    // A tap is an UP whose last recorded position matches the DOWN position within
                    // a tiny tolerance; in non-student modes it calls onCardClicked.
                    final boolean tap =
                            Math.abs(downX - lastX) < 0.00001 &&
                                    Math.abs(downY - lastY) < 0.0001;
                    if (tap) {
                        final LearnFlashcardFragment fragment = (LearnFlashcardFragment) listener;
                        if (!fragment.fragmentData.getSettings().isModeStudent()) {
                            fragment.onCardClicked();
                        }
                    }
                }
                downX = 0f;
                downY = 0f;
                resetFeedback();
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                lastX = event.getX();
                lastY = event.getY();
                break;
            }
            // Pointer, cancel and other actions return at once and leave the recorded coordinates
            // unchanged.
            default: {
                return false;
            }
        }
        // Only horizontal travel over 10 px counts as a drag attempt. On DOWN the distance is 0,
        // so that case falls through to resetFeedback.
        if (Math.abs(downX - lastX) > 10) {
            final boolean shouldSwipeBeAllowed;
            if (swipeProgressListener != null) {
                final int position = getCurrentPosition();
                final LearnFlashcardFragment fragment = ((LearnFlashcardFragment) swipeProgressListener);
                // && binds tighter than ||, so teacher mode always swipes. Otherwise the swipe
                // needs the adapter enabled and must not be an LWS game in student mode. E.g. a
                // student in an LWS game gets false || (!(true && true) && enabled) = false.
                shouldSwipeBeAllowed = fragment.fragmentData.getSettings().isModeTeacher() ||
                        !(fragment.fragmentData.getSettings().isLWSGame() &&
                                fragment.fragmentData.getSettings().isModeStudent()) &&
                                fragment.adapter.isEnabled;
            } else {
                shouldSwipeBeAllowed = false;
            }
            if (shouldSwipeBeAllowed) {
                if (swipeProgressListener != null) {
                    final int position = getCurrentPosition();
                    final LearnFlashcardFragment fragment = ((LearnFlashcardFragment) swipeProgressListener);
                    // Before the drag starts, the FAB is hidden and the holder of the current top
                    // card is recorded, so resetFeedback can hide its overlay later.
                    fragment.binding.fab.hide();
                    final FlashcardAdapter flashcardAdapter = fragment.adapter;
                    final View stackTop = fragment.binding.swipeStack.getTopView();
                    if (stackTop != null) {
                        flashcardAdapter.feedbackHolder = (FlashcardAdapter.FlashcardViewHolder) stackTop.getTag();
                    }
                }
                // The handler is given the DOWN point rather than the current one and is marked as
                // dragging before the gesture is intercepted.
                touchHandler.downX = downX;
                touchHandler.downY = downY;
                touchHandler.dragging = true;
                return true;
            }
            // A refused drag posts at most one toast per ToastDuration.SHORT period. The re-enable
            // timer is kept in disposables so a layout with an empty adapter can cancel it.
            if (onNotAllowSwipeToastMessage != null && !toastShown) {
                EventBus.getDefault().post(new RequestBuilder(onNotAllowSwipeToastMessage, ToastDuration.SHORT));
                toastShown = true;
                // Allow the toast again once it has disappeared
                disposables.add(
                        io.reactivex.Single.timer(
                                ToastDuration.SHORT.getMillis(),
                                TimeUnit.MILLISECONDS)
                                .subscribe(time -> toastShown = false));
            }

        } else {
            resetFeedback();
        }
        return false;
    }

    @Override
    public final void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        // With no adapter or no items, the stack resets its index, cancels pending timers,
        // re-allows the toast and drops every child.
        if (adapter == null || adapter.isEmpty()) {
            adapterIndex = 0;
            disposables.clear();
            toastShown = false;
            removeAllViewsInLayout();
            return;
        }
        final int childCount = getChildCount();
        /* Assimilation of new views */
        for (int i = childCount; i < visibleCount && adapterIndex < adapter.getCount(); i++) {
            if (adapterIndex < adapter.getCount()) {
                // New items go in at child index 0, the bottom, so earlier items stay on top. E.g.
                // with visibleCount 3 and adapterIndex 5, the children hold items 2 to 4 and item
                // 2 is on top. getView is never given a view to reuse here.
                final View newUnderChild = adapter.getView(adapterIndex, null, this);
                // Marks the view as new so the placement loop knows to fade it in. Every child
                // must carry this tag, because the loop unboxes it.
                newUnderChild.setTag(R.id.new_view, Boolean.TRUE);
                /* Use a hardware layer unless the default layer type is requested */
                if (!useDefaultLayerType) {
                    newUnderChild.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                }
                /* Initial random rotation of the card */
                if (rotationRange > 0) {
                    // nextInt(range) - range / 2 gives a tilt in degrees; with a range of 8 it
                    // runs from -4 to 3.
                    newUnderChild.setRotation(random.nextInt(rotationRange) - rotationRange / 2);
                }

                final LayoutParams layoutParams = measureChild(newUnderChild);
                addViewInLayout(newUnderChild, 0, layoutParams, true);
                ++adapterIndex;
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            // Cards are centred horizontally and all laid out at the top padding; the vertical
            // offset comes afterwards through setY. cardY puts the bottom child lowest: with 3
            // children, spacing 10 and no padding, children 0, 1 and 2 get 20, 10 and 0.
            final int cardX = (getWidth() - child.getMeasuredWidth()) / 2;
            final int cardY = getPaddingTop() + (stackSpacing * (getChildCount() - 1) - stackSpacing * i);
            final int cardR = cardX + child.getMeasuredWidth();
            child.layout(
                    cardX,
                    getPaddingTop(),
                    cardR,
                    getPaddingTop() + child.getMeasuredHeight()
            );
            // Z grows with child index, so the top card draws above the others.
            child.setTranslationZ(i);
            final boolean newView = (Boolean) child.getTag(R.id.new_view);
            // Scale shrinks by scaleStep for each level below the top: with a step of 0.91 and 3
            // children, the scales are about 0.828, 0.91 and 1.
            final float scale = (float) Math.pow(scaleStep, getChildCount() - i - 1);
            // The last child is the top card. The touch listener moves from the old top to it,
            // with its origin set and swipe thresholds at a quarter and three quarters of the card
            // width, e.g. 100 and 300 for a 400 px card.
            if (i == getChildCount() - 1) {
                // Detach the touch handler from the previous top view
                if (touchHandler.card != null) {
                    touchHandler.card.setOnTouchListener(null);
                }
                touchHandler.card = null;
                touchHandler.touchEnabled = false;
                topView = child;
                // Attach the touch handler to the new top view
                if (topView != null) {
                    touchHandler.card = topView;
                    topView.setOnTouchListener(touchHandler);
                    touchHandler.originX = cardX;
                    touchHandler.originY = cardY;
                    touchHandler.touchEnabled = true;
                    touchHandler.leftThreshold = touchHandler.card.getWidth() / 4f;
                    touchHandler.rightThreshold = touchHandler.card.getWidth() / 4f * 3f;
                }
            }
            /* If we're out of a layout phase (i.e. we're not putting the views in a
             * right configuration) and "newView == true" it means we're adding views */
            if (!firstLayout) {
                // New cards start transparent at their final place and scale, then fade in.
                // Existing cards animate to their new position and scale.
                if (newView) {
                    child.setTag(R.id.new_view, Boolean.FALSE);
                    child.setAlpha(0f);
                    child.setY(cardY);
                    child.setScaleY(scale);
                    child.setScaleX(scale);
                }
                child.animate()
                        .y(cardY)
                        .scaleX(scale)
                        .scaleY(scale)
                        .alpha(1f)
                        .setDuration(animationDuration);
            } else {
                // The first layout sets positions directly and clears the new flag, so later
                // passes only animate.
                child.setTag(R.id.new_view, Boolean.FALSE);
                child.setY(cardY);
                child.setScaleY(scale);
                child.setScaleX(scale);
            }
        }
        firstLayout = false;
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Takes whatever size the parent offers, ignoring the spec mode, then measures each child
        // with measureChild.
        setMeasuredDimension(
                MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec));
        for (int i = 0; i < getChildCount(); i++) {
            measureChild(getChildAt(i));
        }
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            final Bundle bundle = ((Bundle) state);
            // Restores the saved top-card position as the next item to load, so the following fill
            // starts from the card that was on top.
            adapterIndex = bundle.getInt("currentIndex");
            state = BundleCompat.getParcelableCompat(bundle, "superState", Parcelable.class);
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("superState", super.onSaveInstanceState());
        // Saves the position of the top card rather than the next item to load, e.g. adapterIndex
        // 5 with 3 children saves 2.
        bundle.putInt("currentIndex", adapterIndex - getChildCount());
        return bundle;
    }

    /**
     * Sets the Adapter for the stack.
     *
     * @param adapter the Adapter to populate the stack.
     */
    public void setAdapter(final Adapter adapter) {
        // The observer moves from the old adapter to the new one. The new adapter must not be
        // null, because the observer is registered on it directly.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        this.adapter.registerDataSetObserver(dataSetObserver);
        requestLayout();

    }

    public Adapter getAdapter() {
        return adapter;
    }

    public int getAllowedSwipeDirections() {
        return allowedSwipeDirections;
    }

    /**
     * Adapter position of the top card, using the same arithmetic as the saved state.
     */
    public int getCurrentPosition() {
        return adapterIndex - getChildCount();
    }

    public View getTopView() {
        return topView;
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        // Touch events that reach the stack itself are handled as events on the top card.
        return touchHandler.onTouch(topView, event);
    }

    public void setAllowedSwipeDirections(final int allowedSwipeDirections) {
        this.allowedSwipeDirections = allowedSwipeDirections;
    }

    public void setListener(final SwipeListener listener) {
        this.listener = listener;
    }

    public void setOnNotAllowSwipeToastMessage(final String message) {
        this.onNotAllowSwipeToastMessage = message;
    }

    public void setSwipeProgressListener(final SwipeProgressListener listener) {
        this.swipeProgressListener = listener;
    }

    @SuppressWarnings("unused")
    public void setViewsListener(final SwipeViewsListener listener) {
    }

    /* Interfaces */

    public interface SwipeListener {
    }

    public interface SwipeProgressListener {
    }

    public interface SwipeViewsListener {
        void onStackEmpty();

        void onStackFilled();
    }
}
