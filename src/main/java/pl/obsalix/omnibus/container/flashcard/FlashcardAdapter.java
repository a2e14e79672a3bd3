/*
 * Supplies flashcard item views to a swipe stack. getView inflates or reuses a card layout and
 * fills the question and answer sides with text and optional images. It sizes each text by its
 * length through applyTextLayout and resolveDimen. The constructor picks swipe titles and icons
 * from the settings' mode and copies them, with the two accent colours, into the overlay fields.
 * In teacher mode, the first bind after lwsUser is set shows that user's message on the visible
 * side, hides the FAB through the callback, and starts a timer whose FlashcardHideConsumer undoes
 * both. The public fields are shared with that consumer and with the swipe stack.
 */
package pl.obsalix.omnibus.container.flashcard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.databinding.FlipperCardsBinding;
import app.databinding.ImageTextBaseBinding;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.SubjectConstants;
import pl.obsalix.omnibus.container.flashcard.settings.LearnFlashcardSettings;
import pl.obsalix.omnibus.container.view.OpracowaniaImageView;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.Flashcard;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.NewFlashcard;
import pl.obsalix.omnibus.model.socketio.learning.model.LWSUser;
import androidx.lifecycle.LifecycleOwner;

public final class FlashcardAdapter extends BaseAdapter {
    /**
     * Callback changing the FAB visibility.
     */
    public final FabVisibilityCallback visibilityCallback;
    public final LifecycleOwner lifecycleOwner;
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Backing list read directly by getCount and getItem; positions index it, and getItemId simply
     * returns the position.
     */
    public List<Flashcard> flashcards;
    /**
     * When true the answer side is shown first (flipper child 1) and the teacher message goes on
     * the right feedback view; FlashcardHideConsumer reads this to hide the same side.
     */
    public boolean isMirrored;
    /**
     * Read by the swipe stack: outside teacher mode a swipe also needs this to be true.
     */
    public boolean isEnabled;
    /**
     * One-shot flag set in the constructor and cleared by the first teacher-mode getView that
     * finds lwsUser set, so the teacher message appears for one bind only.
     */
    public boolean pendingTeacherBind;
    /**
     * User whose avatar and name fill the teacher message; while it is null the teacher bind stays
     * pending.
     */
    public LWSUser lwsUser;
    public final LearnFlashcardSettings settings;
    /**
     * String title for left side cards
     */
    public String leftTitle;
    /**
     * String title for right side cards
     */
    public String rightTitle;
    /**
     * Icon for left side cards
     */
    public Drawable leftIcon;
    /**
     * Icon for right side cards
     */
    public Drawable rightIcon;
    /**
     * The right overlay defaults to this colour and the left overlay to accentSecondaryColor.
     */
    public int accentColor;
    public int accentSecondaryColor;
    /**
     * Subscription hiding the message for the teacher.
     */
    public io.reactivex.disposables.Disposable disposable;
    /**
     * Holder of the card that is being swiped.
     */
    public FlashcardViewHolder feedbackHolder;
    /**
     * What the overlay of a card being dragged shows on either side: the side's colour, title and
     * icon.
     */
    public int leftOverlayColor;
    public String leftOverlayText;
    public Drawable leftOverlayIcon;
    public int rightOverlayColor;
    public String rightOverlayText;
    public Drawable rightOverlayIcon;

    /**
     * Mode branches are checked in order: single player, student, teacher. If none matches, the
     * titles and icons stay null, and so do the overlay text and icon copied from them. Only
     * student mode gets icons. The inflater comes from the context's system service, so the
     * context must be able to supply one.
     */
    public FlashcardAdapter(
            final Context context,
            final LifecycleOwner lifecycleOwner,
            final List<Flashcard> flashcards,
            final LearnFlashcardSettings settings,
            final FabVisibilityCallback visibilityCallback,
            final boolean isEnabled,
            final boolean isMirrored) {
        this.flashcards = flashcards;
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.isMirrored = isMirrored;
        this.isEnabled = isEnabled;
        this.settings = settings;
        if (this.settings.isModeSinglePlayer()) {
            rightTitle = context.getString(R.string.flashcard_swipe_right_title_single_player);
            leftTitle = context.getString(R.string.flashcard_swipe_left_title_single_player);
            rightIcon = null;
            leftIcon = null;
        } else if (this.settings.isModeStudent()) {
            rightTitle = context.getString(R.string.flashcard_swipe_right_title_student);
            leftTitle = context.getString(R.string.flashcard_swipe_left_title_student);
            rightIcon = ContextCompat.getDrawable(context, R.drawable.ic_correct);
            leftIcon = ContextCompat.getDrawable(context, R.drawable.ic_wrong);
        } else if (this.settings.isModeTeacher()) {
            rightTitle = context.getString(R.string.flashcard_swipe_right_title_teacher);
            leftTitle = context.getString(R.string.flashcard_swipe_left_title_teacher);
            rightIcon = null;
            leftIcon = null;
        }
        accentColor = ContextCompat.getColor(context, R.color.colorAccent);
        accentSecondaryColor = ContextCompat.getColor(context, R.color.colorAccentSecondary);
        this.visibilityCallback = visibilityCallback;
        leftOverlayColor = accentSecondaryColor;
        leftOverlayText = leftTitle;
        leftOverlayIcon = leftIcon;
        rightOverlayColor = accentColor;
        rightOverlayText = rightTitle;
        rightOverlayIcon = rightIcon;
        // Arms the one-time teacher message for the next qualifying getView.
        pendingTeacherBind = true;
    }

    /**
     * Lays out one card side. When an image is present (alignImage), it first drops the image's
     * bottom constraint in a cloned ConstraintSet and applies it back. It then picks the short or
     * long text size by comparing the text's character count to threshold. E.g. with threshold
     * 120, a 50-character body gets the short size and is centred, while a 300-character one gets
     * the long size, aligned to start. A text exactly at the threshold counts as long.
     */
    public final void applyTextLayout(
            final ConstraintLayout container,
            final OpracowaniaImageView image,
            final TextView text,
            final int threshold,
            final boolean alignImage
    ) {
        if (alignImage) {
            final ConstraintSet set = new ConstraintSet();
            set.clone(container);
            set.clear(image.getId(), ConstraintSet.BOTTOM);
            set.applyTo(container);
        }

        if (text.length() < threshold) {
            text.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    resolveDimen(R.dimen.flashcard_body_short_text_size));
            text.setGravity(Gravity.CENTER);
        } else {
            text.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    resolveDimen(R.dimen.flashcard_body_long_text_size));
            text.setGravity(Gravity.START);
        }
    }

    /**
     * Reads the resource's raw value with references resolved and returns its float truncated
     * toward zero, e.g. 14.7 becomes 14. The result serves both as an sp text size and as a
     * character-count threshold.
     */
    public final int resolveDimen(final int id) {
        final TypedValue typedValue = new TypedValue();
        context.getResources().getValue(id, typedValue, true);
        return (int) typedValue.getFloat();
    }

    /**
     * Two thresholds are resolved on every call: the long one for sides without an image and the
     * short one for sides with an image, so text beside a picture switches to the long-text style
     * sooner.
     */
    @Override
    public final View getView(final int position, final View convertView, final ViewGroup parent) {
        final int threshold =
                resolveDimen(R.dimen.flashcard_text_body_threshold_long);
        final int thresholdImage =
                resolveDimen(R.dimen.flashcard_text_body_threshold_short);
        final NewFlashcard flashcard = (Flashcard) getItem(position);
        final FlashcardViewHolder holder;
        final View view;
        // A fresh view is inflated through data binding and its holder is stored as the view's
        // tag. A recycled view gives its holder back from that tag, so any view passed in must
        // have come from this branch.
        if (convertView == null) {
            final FlipperCardsBinding binding =
                    (FlipperCardsBinding) androidx.databinding.DataBindingUtil.inflate(
                            inflater,
                            R.layout.item_flashcard,
                            parent,
                            false,
                            null);
            holder = new FlashcardViewHolder(binding);
            view = binding.getRoot();
            view.setTag(holder);
        } else {
            holder = (FlashcardViewHolder) convertView.getTag();
            view = convertView;
        }
        holder.questionText.setText(flashcard.getQuestion().getBody());
        holder.answerText.setText(flashcard.getAnswer().getBody());
        // An image id of 0 means the side has no image: the image view is cleared and removed from
        // layout, and the text uses the long threshold with no constraint change.
        if (flashcard.getQuestion().getImageId() == 0L) {
            holder.questionImage.setImageId(0);
            holder.questionImage.setVisibility(View.GONE);
            applyTextLayout(holder.leftLayout,
                    holder.questionImage, holder.questionText, threshold, false);
        } else {
            holder.questionImage.setImageId(flashcard.getQuestion().getImageId());
            holder.questionImage.setVisibility(View.VISIBLE);
            applyTextLayout(holder.leftLayout,
                    holder.questionImage, holder.questionText, thresholdImage, true);
        }
        if (flashcard.getAnswer().getImageId() == 0L) {
            holder.answerImage.setImageId(0);
            holder.answerImage.setVisibility(View.GONE);
            applyTextLayout(holder.rightLayout,
                    holder.answerImage, holder.answerText, threshold, false);
        } else {
            holder.answerImage.setImageId(flashcard.getAnswer().getImageId());
            holder.answerImage.setVisibility(View.VISIBLE);
            applyTextLayout(holder.rightLayout,
                    holder.answerImage, holder.answerText, thresholdImage, true);
        }
        // Mirrored cards open on flipper child 1 with the front card hidden; otherwise the back
        // card is hidden.
        if (isMirrored) {
            holder.flipper.setDisplayedChild(1);
            holder.flipCardFront.setVisibility(View.INVISIBLE);
        } else {
            holder.flipCardBack.setVisibility(View.INVISIBLE);
        }

        // Runs at most once per arming of pendingTeacherBind, and only in teacher mode with
        // lwsUser set. A bind that happens before lwsUser arrives leaves the flag set, so a later
        // bind can still show the message.
        if (pendingTeacherBind
                && settings.isModeTeacher()
                && lwsUser != null) {
            pendingTeacherBind = false;
            if (isMirrored) {
                holder.rightFeedback.getRoot().setVisibility(View.VISIBLE);
                holder.rightFeedback.avatarImage.setImageIdWithFallback(
                        lwsUser.getAvatarId(),
                        new jp.wasabeef.picasso.transformations.CropCircleTransformation(),
                        R.drawable.avatar_default);
                holder.rightFeedback.titleText.setText(String.format(
                        context.getString(R.string.learn_flashcard_message_for_teacher_title),
                        lwsUser.getName()));
            } else {
                holder.leftFeedback.getRoot().setVisibility(View.VISIBLE);
                holder.leftFeedback.avatarImage.setImageIdWithFallback(
                        lwsUser.getAvatarId(),
                        new jp.wasabeef.picasso.transformations.CropCircleTransformation(),
                        R.drawable.avatar_default);
                holder.leftFeedback.titleText.setText(String.format(
                        context.getString(R.string.learn_flashcard_message_for_teacher_title),
                        lwsUser.getName()));
            }
            // Hides the FAB before the timer starts; FlashcardHideConsumer shows it again.
            visibilityCallback.setVisible(false);
            visibilityCallback.run();
            // Observable.interval emits after each ANIMATION_DURATION_MS period, delivered on the
            // main thread. The consumer disposes this subscription through the adapter on its
            // first emission, so the message is hidden after one period. That is why the
            // subscription is kept in a shared field.
            disposable = io.reactivex.Observable.interval(
                    SubjectConstants.ANIMATION_DURATION_MS,
                    TimeUnit.MILLISECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new FlashcardHideConsumer(
                            this,
                            holder));
        }
        // The overlay card (thirdCard) starts hidden on every bind; resetFeedback hides it again
        // after a drag.
        holder.flipCardRoot.setVisibility(View.INVISIBLE);

        return view;
    }

    @Override
    public final int getCount() {
        return flashcards.size();
    }

    @Override
    public final Object getItem(final int position) {
        return flashcards.get(position);
    }

    @Override
    public final long getItemId(final int position) {
        // Ids are positions, so they do not follow an item if the list changes.
        return position;
    }

    /**
     * Holds references to the views of a flashcard item.
     */
    public final class FlashcardViewHolder {
        public ViewFlipper flipper;
        public CardView flipCardFront;
        public CardView flipCardBack;
        public CardView flipCardRoot;
        public ConstraintLayout rightLayout;
        public ConstraintLayout leftLayout;
        public ImageTextBaseBinding leftFeedback;
        public ImageTextBaseBinding rightFeedback;
        public TextView questionText;
        public TextView answerText;
        public TextView hintText;
        public ImageView icon;
        public OpracowaniaImageView questionImage;
        public OpracowaniaImageView answerImage;
        /** The feedback card shown while the card is dragged, with its text and icon. */
        public CardView overlayCard;
        public TextView overlayText;
        public ImageView overlayIcon;

        /**
         * Maps binding views to roles. The question side uses the second* views in bottomLayout,
         * and the answer side uses the first* views in topLayout. The overlay fields point at
         * thirdCard, thirdText and coverImage, so they are the same view objects as flipCardRoot,
         * hintText and icon.
         */
        public FlashcardViewHolder(final FlipperCardsBinding binding) {
            flipper = binding.viewFlipper;
            flipCardFront = binding.secondCard;
            flipCardBack = binding.firstCard;
            flipCardRoot = binding.thirdCard;
            rightLayout = binding.topLayout;
            leftLayout = binding.bottomLayout;
            leftFeedback = binding.secondContentBinding;
            rightFeedback = binding.firstContentBinding;
            questionText = binding.secondText;
            answerText = binding.firstText;
            hintText = binding.thirdText;
            icon = binding.coverImage;
            questionImage = binding.secondImage;
            answerImage = binding.firstImage;
            overlayCard = flipCardRoot;
            overlayText = hintText;
            overlayIcon = icon;
        }
    }
}
