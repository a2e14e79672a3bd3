/*
 * Binds an olympiad list item with scope, title and description texts and three icon and text
 * pairs for questions, time and participants, mapped by id into slots 1 to 9 with the root in slot
 * 0. Six texts and the time icon are handed to StatsBinding; the question and participant icons
 * are only cast locally. There is no variable, so a rebind writes nothing and only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingKeys;

import pl.obsalix.omnibus.R;

public final class OlympiadItemBinding extends StatsBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.olympiadScope, 1);
        sparseIntArray.put(R.id.olympiadTitle, 2);
        sparseIntArray.put(R.id.olympiadDescription, 3);
        sparseIntArray.put(R.id.questionsIcon, 4);
        sparseIntArray.put(R.id.questions, 5);
        sparseIntArray.put(R.id.timeIcon, 6);
        // The time id comes from the ucrop library's R class; the rest come from the app's R.
        sparseIntArray.put(com.yalantis.ucrop.R.id.time, 7);
        sparseIntArray.put(R.id.participantsIcon, 8);
        sparseIntArray.put(R.id.participants, 9);
    }

    public OlympiadItemBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapViews(component, view));
    }

    private static Object[] mapViews(androidx.databinding.DataBindingComponent component, View view) {
        // 10 slots: the root plus nine mapped ids.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, viewsWithIds);
        return bindings;
    }

    private OlympiadItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // StatsBinding receives description (slot 3) ahead of scope (1) and title (2), then
        // participants (9) and questions (5); swapping same-typed TextView arguments compiles but
        // puts text in the wrong view.
        super(component, view, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[7], (ImageView) bindings[6]);
        TextView description = (TextView) bindings[3];
        TextView scope = (TextView) bindings[1];
        TextView title = (TextView) bindings[2];
        TextView participants = (TextView) bindings[9];
        ImageView participantsIcon = (ImageView) bindings[8];
        TextView questions = (TextView) bindings[5];
        ImageView questionsIcon = (ImageView) bindings[4];
        // The last two arguments are the time text (slot 7) and then its icon (slot 6), passed out
        // of slot order.
        // E() below overwrites this with bit 1, and C() stays true until z() clears it.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets callers that hold the item's root view find this binding.
        view.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is nonzero, so hasPendingBindings stays true until the scheduled executeBindings
            // sets it to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
