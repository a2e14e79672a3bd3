/*
 * Hosts the Learn section's nested fragments, starting with LearnFragment for the subject stored
 * in preferences, and manages the floating add button, the new-content panel and the height of the
 * toolbar fragment. Sticky NestedFragmentClasses events from the EventBus tell it which nested
 * fragment is showing, and it swaps the add button's icon and click action to match. The toolbar
 * fragment's height is either set by adjustToolbarHeight to the pixels needed for a text wrapped
 * over several lines, or returned to wrap_content by resetToolbarHeight, after which
 * ToolbarLayoutListener pins it to the measured height. binding is usable only between
 * onCreateView and onDestroyView.
 */
package pl.obsalix.omnibus.container.learn;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import app.content.AppRepository;

import app.databinding.NewContentBinding;

import events.AppBarTouchEvent;

import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;
import app.ui.handlers.NestedHostFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import learning.LearnEvent;

import listeners.ImageClickListener;

import app.ui.event.NestedFragmentClasses;

import org.greenrobot.eventbus.ThreadMode;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.elaboration.ElaborationStartFragment;
import pl.obsalix.omnibus.container.learn.content.my.LearnContentFragment;
import pl.obsalix.omnibus.container.learn.toolbar.LearnToolbarFragment;

import brataren.SessionManager;

import app.common.StringUtils;
import androidx.core.content.res.ResourcesCompat;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import timber.log.Timber;

public class LearnContainerFragment extends NestedHostFragment {
    /**
     * Pixel sizes read in onCreate: the toolbar gets the base height plus one line's height per
     * wrapped line, and the side margin is subtracted twice from the screen width in
     * adjustToolbarHeight.
     */
    public int toolbarHeightBase;
    public int toolbarHeightOneLine;
    public int toolbarMarginStartEnd;
    public ToolbarLayoutListener layoutListener;
    public NewContentBinding binding;
    /**
     * Set from the bus by onBusData and read by getStartFragmentData; cleared in onDestroyView.
     */
    public AppRepository subjects;
    public com.airbnb.lottie.LottieComposition animation;
    public FragmentManager fragmentManager;
    /**
     * Stands for no stored subject; a stored 0 in preferences is turned into this value.
     */
    public static final Long NO_SUBJECT_ID = -1L;
    public Typeface typeface;

    @Override
    public final void onBusData(AppRepository data) {
        this.subjects = data;
    }

    @Override
    public final Class<? extends NestedFragment> getStartFragmentClass() {
        return LearnFragment.class;
    }

    @Override
    public final FragmentData getStartFragmentData() {
        // A missing preference reads as 0, which the next check maps to NO_SUBJECT_ID.
        long subjectId = SessionManager.instance.brataRen.store.preferences.getLong("subject_id", 0L);

        if (subjectId == 0) {
            subjectId = NO_SUBJECT_ID;
        }
        // Dereferences subjects, so onBusData must have delivered the repository before the start
        // fragment data is requested.
        return LearnFragment.createScopesData(
                subjects.getSchoolTypeInitial(),
                subjects.getSchoolClass(SessionManager.instance.getClassId()).getName(),
                subjectId);
    }

    public final class ToolbarLayoutListener implements View.OnLayoutChangeListener {
        @Override
        public final void onLayoutChange(
                final View v, int left, int top, int rt, int bot, int oldLeft, int oldTop, int oldRight, int oldBot) {
            // Fixes the height of the toolbar fragment to its measured height while it is still wrap_content.
            final ViewGroup.LayoutParams currentParams = v.getLayoutParams();
            // Only a wrap_content height is replaced, so the pinned value stays until
            // resetToolbarHeight restores wrap_content and the next layout pins the new measured
            // height.
            if (currentParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                currentParams.height = v.getMeasuredHeight();
                v.setLayoutParams(currentParams);
            }
        }
    }

    public final LearnToolbarFragment getToolbarFragment() {
        // Throws NullPointerException when the child fragment manager holds no fragment with the
        // toolbar id, so it works only once the container layout's child fragments exist.
        return (LearnToolbarFragment) Objects.requireNonNull(fragmentManager.findFragmentById(R.id.toolbar_fragment));
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbarHeightBase = getResources().getDimensionPixelSize(R.dimen.toolbar_height_base);
        toolbarHeightOneLine = getResources().getDimensionPixelSize(R.dimen.toolbar_height_for_one_line);
        toolbarMarginStartEnd = getResources().getDimensionPixelSize(R.dimen.learn_toolbar_expanded_margin_start_end);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn_container, container, false, null);
        // Assigned before getToolbarFragment is called below, which reads it.
        fragmentManager = getChildFragmentManager();
        typeface = ResourcesCompat.getFont(requireContext(), R.font.open_sans);
        layoutListener = new ToolbarLayoutListener();
        // The toolbar fragment's view must already exist here; requireNonNull throws otherwise.
        Objects.requireNonNull(getToolbarFragment().getView()).addOnLayoutChangeListener(layoutListener);

        // Registration comes after binding is set because a stored sticky NestedFragmentClasses
        // event is delivered on registering and its handler uses binding.
        EventBus.getDefault().register(this);
        showStartFragment();

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Removes the listener only while the toolbar fragment still has a view;
        // getToolbarFragment itself still throws if the fragment is gone.
        if (getToolbarFragment().getView() != null) {
            getToolbarFragment().getView().removeOnLayoutChangeListener(layoutListener);
        }
        binding = null;
        subjects = null;
        // Unregistering stops bus handlers from running against the now-null binding.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(NestedFragmentClasses event) {
        // Notes content shows the add button with the notes icon and ImageClickListener kind 4 as
        // its action.
        if (event.matchesClass(LearnContentFragment.class)) {
            binding.addButton.show();
            binding.addButton.setImageResource(R.drawable.ic_notes_add);
            binding.addButton.setOnClickListener(new ImageClickListener(this, 4));
        } else if (event.matchesClass(ElaborationStartFragment.class)) {
            Timber.d("elaboration is active", new Object[0]);
            binding.addButton.hide();
        } else {
            // For LearnFragment this branch also runs first, hiding the panel and overlay, before
            // the LearnEvent below shows the button again with the new-content icon.
            binding.addButton.hide();
            binding.selectContentView.setVisibility(View.GONE);
            binding.overlay.setVisibility(View.GONE);
            EventBus.getDefault().post(new AppBarTouchEvent(true));
        }
        // The Learn screen itself offers new content (handled here at once: during registration
        // the bus would not deliver a LearnEvent to this container yet).
        if (event.matchesClass(LearnFragment.class)) {
            onEvent(new LearnEvent());
        }
    }

    /**
     * Adjusts the toolbar height to the number of lines the text takes in the expanded toolbar
     * @param text is the element text
     */
    public final void adjustToolbarHeight(String text) {
        LearnToolbarFragment fragment = getToolbarFragment();
        View fragmentView = Objects.requireNonNull(fragment.getView());
        ViewGroup.LayoutParams params = fragmentView.getLayoutParams();

        // Text size in pixels, so the measured widths share units with the screen width.
        float textSize = getResources().getDimensionPixelSize(R.dimen.toolbar_extended_text_size);
        int deviceWidth = requireContext().getResources().getDisplayMetrics().widthPixels;
        // Example: a 1080-pixel-wide screen with a 48-pixel margin leaves 984 pixels per line.
        int availableWidthOfOneLine = deviceWidth - 2 * toolbarMarginStartEnd;
        HashMap<Character, Character> characterMap = StringUtils.DIACRITICS_MAP;
        Rect bounds = new Rect();
        List<Integer> wordWidth = new ArrayList<>();
        // Splits on single spaces; an empty text gives one empty word of width 0 and so one line.
        String[] words = text.split(" ");
        Paint textPaint = new Paint();
        textPaint.setTypeface(typeface);
        textPaint.setTextSize(textSize);
        // The space width is taken as the bounds of "i i" minus two single "i" bounds: with 20 and
        // 6 pixels, a space counts as 8.
        textPaint.getTextBounds("i i", 0, 3, bounds);
        int widthOfTwoLetters = bounds.width();
        textPaint.getTextBounds("i", 0, 1, bounds);
        int widthOfOneLetter = bounds.width();
        int widthOfOneSpace = widthOfTwoLetters - 2 * widthOfOneLetter;
        for (String word : words) {
            textPaint.getTextBounds(word, 0, word.length(), bounds);
            wordWidth.add(bounds.width());
        }
        int totalWidth = 0;
        int linesNumber = 1;
        for (int i = 0; i < wordWidth.size(); i++) {
            // Every word except the last one is followed by a space.
            int wordWithSpace = wordWidth.get(i) + ((i < (wordWidth.size() - 1)) ? widthOfOneSpace : 0);
            totalWidth = totalWidth + wordWithSpace;
            // Greedy wrap: a line breaks when the running width reaches the limit, but not on a
            // line's first word, so an overlong word keeps a line to itself. Example with a
            // 300-pixel limit, three 120-pixel words and 8-pixel spaces: 128, then 256, then 376
            // breaks to a second line whose width restarts at 120.
            if (totalWidth >= availableWidthOfOneLine && totalWidth > wordWithSpace) {
                linesNumber = linesNumber + 1;
                totalWidth = wordWithSpace;
            }
        }
        Timber.d("linesNumber: %s", linesNumber);
        // Two lines, for instance, give toolbarHeightBase + 2 * toolbarHeightOneLine.
        params.height = toolbarHeightBase + linesNumber * toolbarHeightOneLine;
        fragmentView.setLayoutParams(params);
    }

    public final void resetToolbarHeight() {
        LearnToolbarFragment fragment = getToolbarFragment();
        View fragmentView = Objects.requireNonNull(fragment.getView());
        ViewGroup.LayoutParams params = fragmentView.getLayoutParams();
        // Back to wrap_content so ToolbarLayoutListener pins the measured height on the next
        // layout pass.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        fragmentView.setLayoutParams(params);
    }

    /**
     * The Learn screen's add button opens the new-content panel (a note or a flashcard set); the
     * panel's close icon, like leaving the screen, hides it.
     */
    @Subscribe
    public void onEvent(LearnEvent e) {
        binding.addButton.show();
        binding.addButton.setImageResource(R.drawable.ic_new_content);
        // These listeners replace the ImageClickListener set for notes content; the close icon
        // hides the panel again.
        binding.addButton.setOnClickListener(v -> showNewContentPanel(true));
        binding.selectContentView.setOnCloseIconClickListener(v -> showNewContentPanel(false));
    }

    /**
     * Panel and overlay share one visibility, so the overlay is shown only together with the
     * panel.
     */
    public final void showNewContentPanel(boolean shown) {
        binding.selectContentView.setVisibility(shown ? View.VISIBLE : View.GONE);
        binding.overlay.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
