/*
 * Screen for editing one note and attaching a school topic to it. onCreateView links the note's
 * title and text to the inputs and shows a progress bar, and onBusData later receives the
 * AppRepository and starts the note's init. Attaching and detaching go through setTopicId2, which
 * rebuilds the top menu and shows or hides the topic views. Search mode swaps in NotesSearchView,
 * and a NoteTopicSearchClickEvent attaches the chosen topic. isTopLevel handles back: it closes
 * the top menu, leaves search mode or saves pending changes, in that order.
 */
package pl.obsalix.omnibus.container.notes.editor;

import app.analytics.ScreenCode;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import events.EventBusPoster;

import app.callbacks.DispatchConsumer;

import app.common.LoadingDisposable;
import app.common.NavigationUtils;

import app.content.AppRepository;

import app.databinding.NotesSearchBinding;

import app.learn.ui.DispatchRunnable;

import app.ui.event.FragmentTransition;
import app.ui.event.RequestBuilder;
import app.ui.event.SoftKeyboardVisibilityChangeEvent;

import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;
import app.ui.handlers.NestedHostFragment;
import app.ui.handlers.ToolbarFragment2;

import java.util.Arrays;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import navigation.MenuEvent;

import app.notes.NoteTopicSearchClickEvent;
import app.notes.NotesContainerFragment;

import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.common.ClassContext;
import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.container.learn.content.my.LearnContentFragment;
import pl.obsalix.omnibus.container.notes.list.NotesFragment;
import pl.obsalix.omnibus.container.view.TopMenuComponent;
import pl.obsalix.omnibus.container.view.topmenu.TopMenuView;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopic;
import pl.obsalix.omnibus.search.NotesSearchView;

import toast.ToastDuration;

import app.menu2.TopMenuItem;

import app.ui.widgets.TopMenuHost;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import timber.log.Timber;

public class NotesEditorFragment extends NestedFragment<NotesEditorFragment.NotesEditorFragmentData> implements TopMenuHost {

    public static final int dummyId;

    /**
     * Null from onDestroyView until the next onCreateView; code that reads it, including the event
     * handlers, must run only while the view exists.
     */
    public NotesSearchBinding binding;
    /**
     * Set in onBusData; isTopLevel treats null as not ready and lets back pass through, and
     * showAttachedTopic needs it.
     */
    public AppRepository service;
    /**
     * Captured in onCreateOptionsMenu; setTopMenuVisible reads it without a null check.
     */
    public Menu menu;
    /**
     * Created on the first updateTopMenu and reused after that.
     */
    public TopMenuComponent topMenuComponent;
    /**
     * True while the search view replaces the editor; isTopLevel reads it to leave search on back,
     * and onDestroyView resets it.
     */
    public boolean searchMode;
    /** Set once the note has loaded; a view recreated afterwards skips the loading state. */
    public boolean loaded;

    static {
        dummyId = 0;
    }

    /**
     * Builds the fragment data for a note id and an optional topic, where 0 means no topic. Only a
     * topic of 0 allows the topic to change: createData(holder, 0) enables topic changing, while
     * createData(holder, 42) disables it, so onCreateOptionsMenu then inflates no options menu.
     */
    public static NotesEditorFragmentData createData(@NonNull NoteIdHolder noteIdHolder,
                                                     long topicId) {
        NotesEditorFragmentData data = new NotesEditorFragmentData();
        EditorNote note = new EditorNote();
        note.setId(noteIdHolder.noteId);
        note.setTopicId(topicId);
        note.setTopicChangingEnabled(topicId == 0);
        data.setNote(note);
        return data;
    }

    /**
     * Moves from the loading state to the editor once the note is ready. A note id of 0, meaning a
     * note not yet saved, focuses the text input and posts a follow-up. A non-zero topic id fills
     * in the topic description. Setting loaded lets a later onCreateView skip the progress bar.
     */
    public static void showEditor(NotesEditorFragment fragment) {
        if (fragment.fragmentData.getNote().getId() == 0) {
            fragment.binding.searchInput.requestFocus();
            fragment.binding.searchInput.post(new androidx.appcompat.widget.t1_2(fragment, 5));
        }
        if (fragment.fragmentData.getNote().getTopicId() != 0) {
            fragment.showAttachedTopic();
        }
        fragment.binding.contentLayout.setVisibility(View.VISIBLE);
        fragment.binding.progressBar.setVisibility(View.INVISIBLE);
        fragment.updateTopMenu();
        fragment.loaded = true;
    }

    /**
     * Navigates to NotesFragment in NotesContainerFragment, removing the last nested entry, and
     * passes the current note id through NotesFragment.createDataForDelete.
     */
    public static void openNotesList(NotesEditorFragment fragment) {
        NavigationUtils.navigateNestedRemoveLast(NotesFragment.class,
                NotesContainerFragment.class, NotesFragment.createDataForDelete(fragment.fragmentData.getNote().getId()));
    }

    /**
     * Detaches the topic, then shows the undo snackbar and a clickable shadow. The old id is kept
     * in TopicDetachListener so undo can restore it, while a tap on the shadow only dismisses the
     * snackbar.
     */
    public static void detachTopic(NotesEditorFragment fragment) {
        // Read before setTopicId2(0) overwrites it; otherwise undo would restore 0.
        final long topicId = fragment.fragmentData.getNote().getTopicId();
        fragment.setTopicId2(0);
        fragment.binding.undoSnackbar.show(fragment.getString(R.string.notes_detach_topic_toast),
                new TopicDetachListener(fragment, topicId)
        );
        fragment.binding.shadow.setOnClickListener(new EditorClickListener(fragment, 1));
        fragment.binding.shadow.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the topic's learning content in the learn container with the given class context. A
     * null link or index error during the lookup is caught, logged and reported with a long toast,
     * so no navigation happens.
     */
    public final void openTopicLearnContent(ClassContext classContext,
                                            SchoolTopic schoolTopic) {
        try {
            final long topicId = schoolTopic.getId();
            LearnContentFragment.LearnContentFragmentFragmentData fragmentData =
                    new LearnContentFragment.LearnContentFragmentFragmentData();
            fragmentData.setSchoolTopicId(topicId);
            fragmentData.setClassContext(classContext);
            fragmentData.setMarkAsGoToNoteEditorFragment(false);
            NavigationUtils.navigate(LearnContentFragment.class,
                    LearnContainerFragment.class, fragmentData, FragmentTransition.TransitionOption.SAVE_REFERRAL);
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            Timber.e(e);
            EventBus.getDefault().post(
                    new RequestBuilder(getString(R.string.topic_not_attached_to_class_toast_message_note),
                            ToastDuration.LONG));
            EventBusPoster.post(EventBus.getDefault());
        }
    }

    /**
     * Single entry point for changing the topic: it stores the id, rebuilds the top menu for the
     * new state, then shows the description for a non-zero id or hides the four topic views for 0.
     */
    public final void setTopicId2(long newTopicId) {
        fragmentData.getNote().setTopicId(newTopicId);
        updateTopMenu();
        if (newTopicId != 0) {
            showAttachedTopic();
        } else {
            setAttachedViewsVisibility(View.INVISIBLE);
        }
    }

    /**
     * Applies one visibility value to the four views that describe the attached topic.
     */
    public final void setAttachedViewsVisibility(int visibility) {
        for (View view : Arrays.asList(
                binding.dividerTop,
                binding.titleLabel,
                binding.emptyLabel,
                binding.dividerBottom
        )) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Rebuilds the top-menu items from the note's state. A topic id of 0 offers attach, which
     * enters search, and any other id offers detach. A delete item is added only for a saved note,
     * one with a non-zero id. Example: a new note without a topic gets one item, and a saved note
     * with a topic gets two.
     */
    public final void updateTopMenu() {
        MenuEvent menuItemList = new MenuEvent();
        if (fragmentData.getNote().getTopicId() == 0) {
            menuItemList.add(
                    new TopMenuItem(
                            R.string.notes_editor_menu_attach_topic,
                            R.drawable.ic_add_note,
                            new EnterSearchRunnable(this))
            );
        } else {
            menuItemList.add(
                    new TopMenuItem(
                            R.string.notes_editor_menu_detach_topic,
                            R.drawable.ic_remove_note,
                            new androidx.activity.b_2(this, 4))
            );
        }
        if (fragmentData.getNote().getId() != 0) {
            menuItemList.add(
                    new TopMenuItem(
                            R.string.menu_delete_note,
                            R.drawable.ic_delete,
                            new androidx.appcompat.widget.y1_2(this, 8))
            );
        }

        if (topMenuComponent == null) {
            topMenuComponent = new TopMenuComponent(this);
        }
        // The whole item list is rebound on every call, so items from the previous state do not
        // remain.
        topMenuComponent.bindMenu(menuItemList);
    }

    /**
     * Looks up the topic and its closest class in the repository and fills the label with school
     * type, class, subject, scope and topic name. The top divider then opens that topic's learn
     * content. service must already be set. A null link or index error is caught and reported as a
     * toast, and the topic views are then not made visible.
     */
    public final void showAttachedTopic() {
        try {
            SchoolTopic schoolTopic = service.getSchoolTopic(fragmentData.getNote().getTopicId());
            SchoolClass closestClass = service.getSchoolClass(schoolTopic.getClosestClass().getId());

            final String schoolType = closestClass.getSchoolType().getTarget().getName();
            final String schoolClass = closestClass.getName();
            final String schoolSubject = schoolTopic.getSchoolScope().getTarget().getSchoolSubject()
                    .getTarget().getName();
            final String schoolScope = schoolTopic.getSchoolScope().getTarget().getName();
            final String topic = schoolTopic.getName();
            ClassContext classContext = ClassContext.ofClass(schoolTopic.getClosestClass().getId());
            binding.emptyLabel.setText(getString(R.string.notes_attached_topic,
                    schoolType, schoolClass, schoolSubject, schoolScope, topic));
            binding.dividerTop.setOnClickListener(new NotificationClickListener(this, schoolTopic,
                    classContext, 0));
            setAttachedViewsVisibility(View.VISIBLE);

        } catch (NullPointerException | IndexOutOfBoundsException e) {
            Timber.e(e);
            EventBus.getDefault().post(
                    new RequestBuilder(getString(R.string.topic_not_attached_to_class_toast_message_note),
                            ToastDuration.LONG));
            EventBusPoster.post(EventBus.getDefault());
        }
    }

    /**
     * Swaps the scroll view and the search view, hides the host's action bar while searching and
     * shows it again afterwards, then focuses the search field when entering search. It throws if
     * the parent has no toolbarFragment, but only logs when the activity has no action bar.
     */
    public final void toggleSearchMode(boolean isSearchMode) {
        binding.scrollView.setVisibility(isSearchMode ? View.GONE : View.VISIBLE);
        binding.searchView.setVisibility(isSearchMode ? View.VISIBLE : View.GONE);
        // Throws if there is no parent fragment, and the cast fails unless the parent is a
        // NestedHostFragment.
        final NestedHostFragment parentFragment = (NestedHostFragment) requireParentFragment();
        if (isSearchMode) {
            ToolbarFragment2 toolbarFragment = parentFragment.toolbarFragment;
            if (toolbarFragment == null) {
                throw new UnsupportedOperationException("You're trying to show toolbar on containerFragment which doesn't have any!");
            }
            Timber.d("====   hide toolbar for: %s", new Object[]{toolbarFragment.getClass().getSimpleName()});
            if (toolbarFragment.getAppCompatActivity().getSupportActionBar() == null) {
                Timber.e(new UnsupportedOperationException("====   CAN'T hide toolbar, because it's not set"));
            } else if (toolbarFragment.getAppCompatActivity().getSupportActionBar().isShowing()) {
                toolbarFragment.getAppCompatActivity().getSupportActionBar().hide();
            }
        } else {
            ToolbarFragment2 toolbarFragment = parentFragment.toolbarFragment;
            if (toolbarFragment == null) {
                throw new UnsupportedOperationException("You're trying to show toolbar on containerFragment which doesn't have any!");
            }
            Timber.d("====   show toolbar for: %s", new Object[]{toolbarFragment.getClass().getSimpleName()});
            if (toolbarFragment.getAppCompatActivity().getSupportActionBar() == null) {
                Timber.e(new UnsupportedOperationException("====   CAN'T show toolbar, because it's not set"));
            } else if (!toolbarFragment.getAppCompatActivity().getSupportActionBar().isShowing()) {
                toolbarFragment.getAppCompatActivity().getSupportActionBar().show();
            }
        }
        if (isSearchMode) {
            NotesSearchView searchView = binding.searchView;
            searchView.binding.searchView.requestFocus();
            searchView.binding.searchView.post(new androidx.appcompat.widget.y1_2(searchView, 13));
        }
        // Stored last; isTopLevel and onDestroyView rely on this flag matching the visible view.
        searchMode = isSearchMode;
    }

    // Hides the options menu group while the top menu is open.
    @Override
    public final void setTopMenuVisible(boolean visible) {
        menu.setGroupVisible(R.id.menuItemsGroup, !visible);
        if (visible) {
            postSettingsMenu();
        } else {
            postEmptyMessage();
        }
    }

    @Override
    public final void onBusData(AppRepository service) {
        this.service = service;
        binding.searchView.setService(service);
        io.reactivex.Completable completable = fragmentData.getNote().init(service, requireContext());
        DispatchRunnable completeAction = new DispatchRunnable(this, 4);
        EditorResultConsumer errorConsumer = new EditorResultConsumer(this, 1);
        io.reactivex.internal.observers.CallbackCompletableObserver observer = new io.reactivex.internal.observers.CallbackCompletableObserver(errorConsumer, completeAction);
        completable.subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public final void onFragmentDataChanged() {
        super.onFragmentDataChanged();
        setAttachedViewsVisibility(View.INVISIBLE);
        binding.contentLayout.setVisibility(View.INVISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, Android never calls onCreateOptionsMenu, and menu would stay null.
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        this.menu = menu;
        // The options menu with the top-menu toggle is inflated only when the topic may change;
        // otherwise onOptionsItemSelected never sees moreMenuItem.
        if (fragmentData.getNote().isTopicChangingEnabled()) {
            inflater.inflate(R.menu.menu_notes_editor, menu);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notes_editor, container, false, null);
        // The note keeps references to both inputs; onDestroyView clears them so the note does not
        // hold views after they are destroyed.
        fragmentData.getNote().setTitle(binding.noteInput);
        fragmentData.getNote().setText(binding.searchInput);
        postEmptyMessage();
        // Keeps line breaks out of the title.
        binding.noteInput.setFilters(new InputFilter[]{new NewlineFilter()});
        // A view recreated after loading skips the loading state.
        if (!loaded) {
            setAttachedViewsVisibility(View.INVISIBLE);
            binding.contentLayout.setVisibility(View.INVISIBLE);
            binding.progressBar.setVisibility(View.VISIBLE);
        }
        // Paired with the unregister in onDestroyView; a view created twice without a destroy in
        // between would hit EventBus's duplicate-register exception.
        EventBus.getDefault().register(this);
        binding.noteInput.setOnClickListener(new EditorClickListener(this, 0));
        binding.searchInput.setOnClickListener(new TextClickListener(this));
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this, any callback that reads binding would throw, so async work must not touch
        // the view past this point.
        binding = null;
        fragmentData.getNote().setText(null);
        fragmentData.getNote().setTitle(null);
        searchMode = false;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SoftKeyboardVisibilityChangeEvent event) {
        // When the keyboard closes, both cursors are hidden; the click listeners on the two inputs
        // turn them back on.
        if (!event.open) {
            binding.noteInput.setCursorVisible(false);
            binding.searchInput.setCursorVisible(false);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Toggles the top menu. The method returns true for every item, including ones it does not
        // handle.
        if (item.getItemId() == R.id.moreMenuItem) {
            TopMenuView topMenu = binding.topMenu;
            if (topMenu.shown) {
                topMenu.hide();
            } else {
                topMenu.setShown(true);
            }
        }
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Passes the pause to the note; onResume does the same for the resume.
        fragmentData.getNote().onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        fragmentData.getNote().onResume();
    }

    @Override
    public final boolean isTopLevel() {
        if (service == null) {
            return false;
        } else if (binding.topMenu.shown) {
            binding.topMenu.hide();
        } else if (searchMode) {
            toggleSearchMode(false);
        } else if (fragmentData.getNote().isNeedSyncWithRemote()) {
                LoadingDisposable disposable = new LoadingDisposable(requireContext(),
                        fragmentData.getNote().isNeedDelete() ? R.string.notes_progress_dialog_delete : R.string.notes_progress_dialog_save);
                io.reactivex.Completable completable = fragmentData.getNote().syncWithRemote();
                io.reactivex.functions.Action disposeAction = disposable::dispose;
                // doFinally closes the progress dialog on success, error or disposal alike.
                io.reactivex.Completable finallyCompletable = completable.doFinally(disposeAction);
                EditorActionRunnable completeAction = new EditorActionRunnable(1);
                DispatchConsumer errorConsumer = new DispatchConsumer(this, 8);
                io.reactivex.internal.observers.CallbackCompletableObserver observer = new io.reactivex.internal.observers.CallbackCompletableObserver(errorConsumer, completeAction);
                finallyCompletable.subscribe(observer);
                disposables.add(observer);
        } else {
            return false;
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NoteTopicSearchClickEvent event) {
        EventBus.getDefault().post(
                new RequestBuilder(getString(R.string.notes_attach_topic_toast), ToastDuration.LONG));
        toggleSearchMode(false);
        setTopicId2(event.schoolTopic.getId());
        binding.searchInput.requestFocus();
    }

    @Override
    public final Menu getMenu() {
        return menu;
    }

    @Override
    public final Lifecycle getHostLifecycle() {
        return getLifecycle();
    }

    public final View getOverlayView() {
        return binding.overlay;
    }

    @Override
    public final TopMenuView getTopMenuView() {
        return binding.topMenu;
    }

    @Override
    public final ScreenCode getScreenView() {
        return ScreenCode.NOTES;
    }

    /**
     * Fragment state that holds the note being edited;
     * NotesEditorFragment$NotesEditorFragmentData$$Parcelable writes and reads it.
     */
    @ToString
    @EqualsAndHashCode
    @Parcel
    public static class NotesEditorFragmentData implements FragmentData {
        @Getter
        @Setter
        public EditorNote note;
    }
}
