/*
 * Base binding for the main navigation screen. Fifteen views arrive from a subclass as positional
 * constructor arguments and are kept in final fields. One more container is looked up by id in the
 * root's tree during construction.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import pl.obsalix.omnibus.MotionLayoutBeta3Fixed;
import pl.obsalix.omnibus.container.flashcard.summary.LearnFlashcardSummaryView;

public abstract class MainNavigationBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final View contentPanel;
    public final View emptyPanel;
    public final BottomNavigationView bottomNavigation;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final View overlayView;
    public final ImageView closeIcon;
    public final MotionLayoutBeta3Fixed motionLayout;
    public final ConstraintLayout rootLayout;
    public final FrameLayout fragmentContainer;
    public final LearnFlashcardSummaryView summaryView;
    public final Switch modeSwitch;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Not a constructor argument; it is set from findViewById on the root, so it is null when the
     * tree has no view with that id.
     */
    public final View repeatUnlearnedContainer;

    /**
     * Many arguments share a type (three Views, two Buttons, two TextViews), so an order mistake
     * compiles silently.
     */
    public MainNavigationBinding(Object o, View root, RecyclerView recyclerView, View contentPanel,
                                 View emptyPanel, BottomNavigationView bottomNavigation,
                                 Button primaryButton, Button secondaryButton, View overlayView,
                                 ImageView closeIcon, MotionLayoutBeta3Fixed motionLayout,
                                 ConstraintLayout rootLayout, FrameLayout fragmentContainer,
                                 LearnFlashcardSummaryView summaryView, Switch modeSwitch,
                                 TextView titleText, TextView subtitleText) {
        // 0 means this binding watches no observable fields.
        super(o, root, 0);
        this.recyclerView = recyclerView;
        this.contentPanel = contentPanel;
        this.emptyPanel = emptyPanel;
        this.bottomNavigation = bottomNavigation;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.overlayView = overlayView;
        this.closeIcon = closeIcon;
        this.motionLayout = motionLayout;
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
        this.summaryView = summaryView;
        this.modeSwitch = modeSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // Runs after super, so the root is already stored; findViewById searches the root and its
        // descendants as they are at construction time.
        this.repeatUnlearnedContainer = root.findViewById(pl.obsalix.omnibus.R.id.cl_repeat_flashcards);
    }
}
