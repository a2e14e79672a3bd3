/*
 * Creates the binding for a large layout that includes another layout. sIncludes says the root at
 * slot 0 contains an include whose binding lands at slot 1, and mapBindings fills a 25-slot array
 * from that entry and the id table. The constructor passes 24 views to the superclass and keeps
 * the included binding as motionBackgroundBlocks. invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding's mDirtyFlags under the instance lock and then on the
 * child, so the included layout is invalidated, checked and executed with its parent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ProfileFragmentBindingImpl extends ProfileFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 matches the array size given to mapBindings: the root, the include at slot 1 and 23
        // ids at slots 2 to 24.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"include_motion_background_blocks_top_crop"},
            new int[] {1},
            new int[] {pl.obsalix.omnibus.R.layout.include_motion_background_blocks_top_crop});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.background, 2);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.triangleView, 3);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.profile_avatar, 4);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.profileAvatarProgressBar, 5);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.editAvatarFab, 6);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.progressBar, 7);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.profile_name, 8);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.profile_school_class, 9);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.profile_badges_icon, 10);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.profile_trophies_icon, 11);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.profile_badges_text, 12);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.profile_badges_count, 13);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.profile_trophies_text, 14);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.profile_trophies_count, 15);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.addFriendButton, 16);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.invitationButtons, 17);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.invitationButtonLeft, 18);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.invitationButtonRight, 19);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.transparentCover, 20);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.selectAvatarView, 21);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.userActionListener, 22);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.snackbarAnchor, 23);
        sViewsWithIds.put(pl.obsalix.omnibus.R.id.topMenu, 24);
    }

    /**
     * Binding of the layout included at slot 1; public for callers, and it must be set before
     * invalidateAll is called.
     */
    public final app.databinding.ImageTopCropBinding motionBackgroundBlocks;

    public ProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter list rather than slot order, and six
        // TextViews, four plain Views and three Buttons share types, so a swapped pair would still
        // compile but put the wrong view in a field.
        super(bindingComponent, root
            , (android.widget.Button) bindings[16]
            , (android.view.View) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (pl.obsalix.omnibus.container.view.OpracowaniaImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[7]
            , (pl.obsalix.omnibus.container.view.SelectAvatarView) bindings[21]
            , (android.view.View) bindings[23]
            , (pl.obsalix.omnibus.container.view.topmenu.TopMenuView) bindings[24]
            , (android.view.View) bindings[20]
            , (pl.obsalix.omnibus.container.profile.TriangleView) bindings[3]
            , (android.view.View) bindings[22]
            );
        this.motionBackgroundBlocks = (app.databinding.ImageTopCropBinding) bindings[1];
        // Makes this binding the child's container; it comes before invalidateAll because
        // invalidateAll calls the child, which must not be null.
        setContainedBinding(this.motionBackgroundBlocks);
        // Clears the tag mapBindings read on this view, then setRootTag stores this binding on
        // root for later lookup.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated between setting this binding's flag and requestRebind, so one
        // scheduled pass covers both.
        motionBackgroundBlocks.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding report pending too, even when its own flags
        // are 0.
        if (motionBackgroundBlocks.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child's bindings run after this binding's lock is released and after its own flags
        // reach 0.
        executeBindingsOn(motionBackgroundBlocks);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
