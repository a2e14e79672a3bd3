/*
 * Abstract binding holding the close area, the container and the two icon-circle buttons;
 * subclasses pass the views in constructor order, and the final fields keep them for the binding's
 * life.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.view.IconCircleView;

/**
 * Base binding of view_select_new_content: the note and flashcard buttons and the close area.
 */
public abstract class AvatarChooserBaseBinding extends ViewDataBinding {
    public final FrameLayout closeButtonArea;
    public final View containerView;
    public final IconCircleView flashcardButton;
    public final IconCircleView noteButton;

    public AvatarChooserBaseBinding(Object bindingComponent, View root, FrameLayout closeButtonArea,
                                    View containerView, IconCircleView flashcardButton, IconCircleView noteButton) {
        // 0 tells ViewDataBinding that no observable local fields need listeners.
        super(bindingComponent, root, 0);
        this.closeButtonArea = closeButtonArea;
        this.containerView = containerView;
        this.flashcardButton = flashcardButton;
        this.noteButton = noteButton;
    }
}
