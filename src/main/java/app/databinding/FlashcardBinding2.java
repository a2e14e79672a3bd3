/*
 * Binds a flashcard layout with a view flipper, question and answer cards and a swipe card, where
 * the layouts in slots 1 and 2 each include the teacher toast layout. mapBindings fills 22 slots,
 * turning slots 3 and 4 into FlashcardToastMessageBinding objects and the rest into views, and the
 * constructor hands them to FlipperCardsBinding. Every state call is shared with the two included
 * bindings: invalidateAll, hasPendingBindings and executeBindings each forward to them after
 * handling this binding's own dirtyFlags. There are no variables, so nothing is written to views
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingKeys;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public final class FlashcardBinding2 extends FlipperCardsBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // 22 is the same slot count passed to mapBindings below, and the includes table is sized
        // to match it.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(22);
        includedLayouts = layouts;
        // both card sides include the teacher toast layout
        layouts.setIncludes(1, new String[]{"view_flashcard_toast_message_for_teacher"}, new int[]{3}, new int[]{R.layout.view_flashcard_toast_message_for_teacher});
        // Slot 2 includes the same toast layout again and its binding goes to slot 4, while slot
        // 1's goes to slot 3.
        layouts.setIncludes(2, new String[]{"view_flashcard_toast_message_for_teacher"}, new int[]{4}, new int[]{R.layout.view_flashcard_toast_message_for_teacher});

        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // The id-mapped views start at slot 5 because slots 0 to 4 hold the root, the two layouts
        // that carry includes, and the two included bindings.
        sparseIntArray.put(R.id.viewFlipper, 5);
        sparseIntArray.put(R.id.flashcard_question, 6);
        sparseIntArray.put(R.id.sv_flashcard_question, 7);
        sparseIntArray.put(R.id.cl_flashcard_question, 8);
        sparseIntArray.put(R.id.ic_flashcard_question, 9);
        sparseIntArray.put(R.id.tv_flashcard_question, 10);
        sparseIntArray.put(R.id.tv_flashcard_question_front, 11);
        sparseIntArray.put(R.id.flashcard_answer, 12);
        sparseIntArray.put(R.id.sv_flashcard_answer, 13);
        sparseIntArray.put(R.id.cl_flashcard_answer, 14);
        sparseIntArray.put(R.id.ic_flashcard_answer, 15);
        sparseIntArray.put(R.id.tv_flashcard_answer, 16);
        sparseIntArray.put(R.id.tv_flashcard_answer_front, 17);
        sparseIntArray.put(R.id.flashcard_swipe, 18);
        sparseIntArray.put(R.id.swipe_with_image, 19);
        sparseIntArray.put(R.id.tv_swipe_label, 20);
        sparseIntArray.put(R.id.ic_swipe, 21);
    }

    public FlashcardBinding2(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapViews(component, view));
    }

    private static Object[] mapViews(androidx.databinding.DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 22, includedLayouts, viewsWithIds);
        return bindings;
    }

    private FlashcardBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // FlipperCardsBinding expects this argument order: answer parts before question parts for
        // layouts, cards and icons, then the swipe icon, the slot 4 toast before the slot 3 toast,
        // then scrolls and texts, with the flipper last. Slots 0 to 2, 11, 17 and 19 are not
        // passed on; the first three only get their tags cleared below.
        super(component, view, (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[8], (CardView) bindings[12], (CardView) bindings[6], (CardView) bindings[18], (OpracowaniaImageView) bindings[15],
                (OpracowaniaImageView) bindings[9], (ImageView) bindings[21], (FlashcardToastMessageBinding) bindings[4], (FlashcardToastMessageBinding) bindings[3], (NestedScrollView) bindings[13], (NestedScrollView) bindings[7], (TextView) bindings[16],
                (TextView) bindings[10], (TextView) bindings[20], (ViewFlipper) bindings[5]);
        ConstraintLayout answerLayout = (ConstraintLayout) bindings[14];
        ConstraintLayout questionLayout = (ConstraintLayout) bindings[8];
        CardView answerCard = (CardView) bindings[12];
        CardView questionCard = (CardView) bindings[6];
        CardView swipeCard = (CardView) bindings[18];
        OpracowaniaImageView answerIcon = (OpracowaniaImageView) bindings[15];
        OpracowaniaImageView questionIcon = (OpracowaniaImageView) bindings[9];
        ImageView swipeIcon = (ImageView) bindings[21];
        FlashcardToastMessageBinding secondToast = (FlashcardToastMessageBinding) bindings[4];
        FlashcardToastMessageBinding firstToast = (FlashcardToastMessageBinding) bindings[3];
        NestedScrollView answerScroll = (NestedScrollView) bindings[13];
        NestedScrollView questionScroll = (NestedScrollView) bindings[7];
        ConstraintLayout swipeWithImage = (ConstraintLayout) bindings[19];
        TextView answerText = (TextView) bindings[16];
        TextView answerFrontText = (TextView) bindings[17];
        TextView questionText = (TextView) bindings[10];
        TextView questionFrontText = (TextView) bindings[11];
        // Starts with all bits set, but invalidateAll at the end replaces it with 4, so the
        // binding leaves the constructor with work pending.
        this.dirtyFlags = -1L;
        ViewDataBinding firstBinding = this.firstContentBinding;
        // setContainedBinding links an included binding to this one; the call is skipped when the
        // superclass field is null.
        if (firstBinding != null) {
            setContainedBinding(firstBinding);
        }
        ViewDataBinding secondBinding = this.secondContentBinding;
        if (secondBinding != null) {
            setContainedBinding(secondBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        // Stores this binding on the root view under BindingKeys.dataBinding, where code that
        // holds the view can find it.
        view.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Its own flag is read under the lock, and the includes are asked outside it, second
        // before first, stopping at the first true. For example, after executeBindings has set the
        // flag to 0, the result is true only if one toast binding still has pending work.
        return this.secondContentBinding.hasPendingBindings() || this.firstContentBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true; the two includes are then
            // invalidated as well, so their flags are also dirty before the rebind is requested.
            this.dirtyFlags = 4;
        }
        this.secondContentBinding.invalidateAll();
        this.firstContentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Nothing is bound here: the step only clears the flag and lets the two includes run their
        // own pending bindings, second then first.
        executeBindingsOn(this.secondContentBinding);
        executeBindingsOn(this.firstContentBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
