package pl.obsalix.omnibus.container.notes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.UndoNotificationBinding;
import app.ui.handlers.ViewActionClickListener;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.notes.editor.TopicDetachListener;

public class UndoSnackbarView
        extends FrameLayout {

    public UndoNotificationBinding binding;
    public boolean shown;
    public View root;
    public OnClickListener undoListener;

    public UndoSnackbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_bottom_undo_snackbar, this, true, null);
        root = binding.getRoot();
        binding.subtitleView.setOnClickListener(new ViewActionClickListener(this, 5));
        // Starts 200 px below its resting place, the same offset hide() animates to, so it stays
        // hidden until show().
        root.setTranslationY(200f);
    }

    /**
     * Hides snackbar and makes available to show another.
     */
    public final void hide() {
        // shown is cleared at once, not when the animation ends, so isShown() is false during the
        // 200 ms slide.
        root.animate().translationY(200f).setDuration(200).start();
        shown = false;
    }

    /**
     * Shows undo snackbar.
     * It has limited space so keep suitable length for title.
     *
     * @param title      Undo action string.
     * @param undoAction To be run when user have undid an action.
     */
    public final void show(String title, TopicDetachListener undoAction) {
        // Each show replaces the previous listener, so only the latest action can be undone.
        undoListener = undoAction;
        binding.titleView.setText(title);
        root.animate().translationY(0f).setDuration(200).start();
        shown = true;
    }

    public final boolean isShown() {
        return shown;
    }
}
