/*
 * Holds fifteen views of one layout as public final fields typed to their exact widget classes, so
 * callers use them directly instead of looking them up by id. The class is abstract, so it is only
 * built through a subclass. That subclass must pass the binding component, the root view and each
 * of the fifteen views to the one constructor. The constructor stores the views and hands the root
 * to ViewDataBinding, whose rebind scheduling the subclass then drives.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class AvatarEditBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final pl.obsalix.omnibus.container.view.SelectAvatarView avatarView;
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.TextView counterText;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton editFab;
    @NonNull
    public final android.view.View headerMargin;
    @NonNull
    public final android.widget.TextView headerText;
    @NonNull
    public final android.widget.AutoCompleteTextView nameInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout nameInputLayout;
    @NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;
    @NonNull
    public final android.view.View overlayView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.Button saveButton;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * The view parameters come in a different order from the field declarations, starting with
     * counterText and ending with overlayView, so a caller must match this list position by
     * position; each value is stored as given.
     */
    public AvatarEditBinding(Object _bindingComponent, View _root
        , android.widget.TextView counterText, pl.obsalix.omnibus.container.view.SelectAvatarView avatarView, android.widget.Button saveButton, com.google.android.material.floatingactionbutton.FloatingActionButton editFab, com.google.android.material.textfield.TextInputLayout nameInputLayout, android.widget.AutoCompleteTextView nameInput, androidx.constraintlayout.motion.widget.MotionLayout motionLayout, android.widget.ImageView avatarImage, android.view.View headerMargin, android.widget.ProgressBar progressBar, androidx.core.widget.NestedScrollView scrollView, android.widget.TextView descriptionText, android.widget.CheckBox checkBox, android.widget.TextView headerText, android.view.View overlayView
    ) {
        // The last argument, 0, is the number of observable local fields, so the base class sets
        // up no change listeners for this binding.
        super(_bindingComponent, _root, 0);
        this.counterText = counterText;
        this.avatarView = avatarView;
        this.saveButton = saveButton;
        this.editFab = editFab;
        this.nameInputLayout = nameInputLayout;
        this.nameInput = nameInput;
        this.motionLayout = motionLayout;
        this.avatarImage = avatarImage;
        this.headerMargin = headerMargin;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.descriptionText = descriptionText;
        this.checkBox = checkBox;
        this.headerText = headerText;
        this.overlayView = overlayView;
    }
}
