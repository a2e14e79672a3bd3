/*
 * Shows the user's notes in a swipeable list, loads them from the API, and handles list events
 * arriving through EventBus. Deletion is deferred: the adapter keeps previousItems, pendingItems
 * and lastRemoved, so an undo snackbar can restore the list until clearSelectionAndNotify commits
 * the deletion by posting CommitNotesDeletionEvent. loadNotes reads appComponent, so onBusData
 * must run first, and the result handling touches binding and adapter, which exist only between
 * onCreateView and onDestroyView. NotesFragmentData can name one note to delete once the list
 * arrives.
 */
package pl.obsalix.omnibus.container.notes.list;

import app.callbacks.NotesLoadErrorConsumer;
import app.callbacks.NotesPreviewsUnwrapper;
import app.callbacks.MultiCallback;

import app.analytics.ScreenCode;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;

import app.content.AppRepository;

import app.databinding.NotesBinding;

import decoration.ItemSpacingDecoration;

import deletion.CommitDeletionRequestEvent;
import app.notes2.CommitNotesDeletionEvent;
import app.notes2.OnNotesDeletedEvent;
import deletion.PendingDeletionClearEvent;

import io.reactivex.Single;

import app.ui.event.IndexEvent;
import app.ui.event.NestedFragmentClasses;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import noteevents.UndoNotesDeletionEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.notes.editor.NoteIdHolder;
import pl.obsalix.omnibus.container.notes.editor.NotesEditorFragment;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.pojo.note.NotePreview;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.Single;

import brataren.SessionManager;
import androidx.core.content.ContextCompat;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NotesFragment extends NestedFragment<NotesFragment.NotesFragmentData> {

	/**
	 * Any undoable deletion is committed first; the method returns true only when selection mode
	 * was on, after switching the adapter back to mode 1.
	 */
	@Override
	public final boolean isTopLevel() {
		clearSelectionAndNotify();
		if (selectionMode) {
			adapter.setMode(1);
			return true;
		}
		return false;
	}

	@Override
	public final ScreenCode getScreenView() {
		return ScreenCode.NOTES;
	}

	public static final int requestCode = 0;

	public NotesListAdapter adapter;
	public boolean selectionMode;

	public NotesBinding binding;
	public AppRepository appComponent;

	@Override
	public final void onBusData(AppRepository appComponent) {
		// The repository must be stored before loadNotes runs, because loadNotes reads its API
		// service.
		this.appComponent = appComponent;
		loadNotes();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notes, container, false, null);

		// A fresh adapter and a cleared selection flag are created for each view, since
		// onDestroyView drops the old adapter.
		adapter = new NotesListAdapter();
		selectionMode = false;
		postEmptyMessage();

		final RecyclerView recycleView = binding.notesList;

		recycleView.setLayoutManager(new LinearLayoutManager(requireContext()));
		recycleView.addItemDecoration(new ItemSpacingDecoration());
		recycleView.setAdapter(adapter);

		final Drawable deleteDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_delete);
		final ColorDrawable colorBg = new ColorDrawable(ContextCompat.getColor(requireContext(), R.color.colorAccentSecondary));
		// Swipes are handled by NotesSwipeCallback, which turns them off while selectionMode is
		// set.
		NotesSwipeCallback itemTouchHelper = new NotesSwipeCallback(this, adapter, deleteDrawable, colorBg);
		new ItemTouchHelper(itemTouchHelper).attachToRecyclerView(recycleView);

		adapter.listener = new MultiCallback(this, 4);

		binding.removeNoteFab.setOnClickListener(new com.google.android.material.textfield.c_2(this, 6));

		binding.addNoteFab.setOnClickListener(new com.google.android.material.textfield.y_2(this, 9));

		binding.notesList.setOnTouchListener(new NotesFragmentTouchListener(this));

		binding.errorView.setButtonClickListener(new pl.obsalix.omnibus.container.flashcard.d_2(this, 5));

		// This pairs with the unregister in onDestroyView; every handler below runs on the main
		// thread and uses binding or adapter, which exist only in between.
		EventBus.getDefault().register(this);

		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		adapter = null;
		binding = null;
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Shows the content area, loads the list into the adapter and, if a note id to delete was
	 * passed in, runs that deletion; the empty state is updated here only when no deletion is
	 * requested.
	 */
	public static void handleNotesList(NotesFragment fragment, List<NotePreview> responseList) {
		fragment.binding.contentLayout.setVisibility(View.VISIBLE);
		fragment.binding.errorView.setVisibility(View.INVISIBLE);

		final boolean notEmpty = !responseList.isEmpty();

		if (notEmpty) {
			// Single.just with no scheduler runs the whole chain inside subscribe, mapping each
			// element and collecting the results into one list.
			Single observableList = Single.just(responseList);
			Single itemListSingle = observableList.flattenAsObservable(new pl.obsalix.omnibus.container.flashcard.s_2(6))
					.map(new ph.b_2(4))
					.toList();
			io.reactivex.disposables.Disposable disposable = itemListSingle
					.subscribe(new MultiCallback(
							fragment.adapter,
							4
					));
			fragment.disposables.add(disposable);
		}

		// An id of 0 means no deletion was requested, which is the case for createDataForPreview
		// data or after onDeleteCanceled.
		if (fragment.fragmentData.getNoteToDeleteId() != 0) {
			final long noteToDeleteId = fragment.fragmentData.getNoteToDeleteId();
			if (noteToDeleteId != 0L) {
				final NotesListAdapter nAdapter = fragment.adapter;
				DeleteNoteTask deleteTask = new DeleteNoteTask(nAdapter, noteToDeleteId);

				// Completable.fromAction runs DeleteNoteTask on subscribe, after the list
				// subscription above has been made.
				io.reactivex.Completable result = io.reactivex.Completable.fromAction(deleteTask);
				pl.obsalix.omnibus.container.learn.handbook.a_2 mapper = new pl.obsalix.omnibus.container.learn.handbook.a_2(fragment, 1);

				io.reactivex.internal.observers.CallbackCompletableObserver disposable = new io.reactivex.internal.observers.CallbackCompletableObserver(mapper);
				result.subscribe(disposable);
				fragment.disposables.add(disposable);
			}
		} else {
			fragment.updateEmptyState(notEmpty);
		}
	}

	/**
	 * Clearing the id keeps a later handleNotesList from deleting that note again; the empty state
	 * then follows the adapter's current items.
	 */
	public static void onDeleteCanceled(NotesFragment fragment) {
		fragment.fragmentData.setNoteToDeleteId(0L);
		fragment.updateEmptyState(!fragment.adapter.items.isEmpty());
	}

	public final void loadNotes() {
		// Without a registered session, no request is made and the empty state shows at once.
		if (SessionManager.instance.isRegistered()) {
			// The request runs on the io scheduler, its result is held for 300 ms, and it is then
			// delivered on the main thread, where views may be touched.
			Single networkCall = ApiException.toSingle(appComponent.api.apiService.getNotesPreviews()).map(new NotesPreviewsUnwrapper(4))
					.subscribeOn(io.reactivex.schedulers.Schedulers.io())
					.delay(300L, TimeUnit.MILLISECONDS)
					.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

			io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(
					new ab.h_2(this, 10),
					new NotesLoadErrorConsumer(this, 9)
			);
			networkCall.subscribe(observer);
			disposables.add(observer);
		} else {
			updateEmptyState(false);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(NoteClickedEvent event) {
		// Opens the editor as the next nested fragment and identifies the note to it only by id.
		long noteId = event.notePreview.getId();

		NotesEditorFragment.NotesEditorFragmentData notesEditorData = NotesEditorFragment.createData(
				new NoteIdHolder(noteId), 0L
		);

		NotesEditorFragment notesEditorFragment = new NotesEditorFragment();
		notesEditorFragment.setFragmentData(notesEditorData);

		showNextFragment(notesEditorFragment);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(IndexEvent event) {
		// The flag flips on every IndexEvent, whatever its index; index 1 shows the add button and
		// any other index shows the remove button.
		selectionMode = !selectionMode;
		if (event.index == 1) {
			binding.addNoteFab.show();
			binding.removeNoteFab.hide();
		} else {
			binding.removeNoteFab.show();
			binding.addNoteFab.hide();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(NoteSelectedEvent event) {
		int count = event.count;
		// With zero selected the tab title is shown; e.g. 3 selected shows "3".
		String text = count != 0 ? String.valueOf(count) : getString(R.string.menu_tab_item_notes);
		postMessage(text);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	@Override
	public void onEvent(NestedFragmentClasses event) {
		clearSelectionAndNotify();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(CommitDeletionRequestEvent event) {
		clearSelectionAndNotify();
	}

	/**
	 * Restores the notes list from the copy kept before the deletion
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(UndoNotesDeletionEvent event) {
		// All deletion bookkeeping is dropped as well, so a later clearSelectionAndNotify finds
		// nothing to commit.
		final NotesListAdapter nAdapter = this.adapter;
		nAdapter.items.clear();
		nAdapter.items.addAll(nAdapter.previousItems);
		nAdapter.previousItems.clear();
		nAdapter.pendingItems.clear();
		nAdapter.lastRemoved = null;
		nAdapter.notifyDataSetChanged();
		binding.undoSnackBar.binding.subtitleView.setOnClickListener(null);
		updateEmptyState(!adapter.items.isEmpty());
	}

	/**
	 * Shows the snackbar that allows undoing the deletion
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(OnNotesDeletedEvent event) {
		// The message is formatted with the deleted count, and the subtitle gets a click listener
		// that the undo and clear handlers later remove.
		binding.undoSnackBar.show(getString(R.string.notes_snackbar_deleted_notes_message, event.deletedNotesCount), null);

		binding.undoSnackBar.binding.subtitleView.setOnClickListener(new base.i_2(this, 6));
	}

	/**
	 * Clears the notes pending deletion
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(PendingDeletionClearEvent event) {
		// Only pendingItems is emptied here; clearSelectionAndNotify deals with previousItems and
		// lastRemoved before it posts this event.
		adapter.pendingItems.clear();
		binding.undoSnackBar.binding.subtitleView.setOnClickListener(null);
	}

	/**
	 * Acts only while the undo snackbar is visible: it hides the snackbar, drops the undo copy,
	 * and commits the deletion. Example: with lastRemoved id 7 and pending ids 3 and 4, it posts
	 * CommitNotesDeletionEvent with [7], then one with [3, 4], then PendingDeletionClearEvent.
	 */
	public final void clearSelectionAndNotify() {
		if (binding.undoSnackBar.isShown()) {
			binding.undoSnackBar.hide();
			// Once the undo copy is cleared, an undo can no longer restore the list.
			adapter.previousItems.clear();

			if (adapter.lastRemoved != null) {
				List<Long> lastRemovedItem = Collections.singletonList(adapter.lastRemoved.notePreview.getId());
				EventBus.getDefault().post(new CommitNotesDeletionEvent(lastRemovedItem));
				adapter.lastRemoved = null;
			}

			// The ids are gathered before PendingDeletionClearEvent is posted, because this
			// fragment's own handler for that event empties pendingItems.
			final List<Long> idsToRemove = new ArrayList<>();
			for (NotePreviewItemWrapper note : adapter.pendingItems) {
				idsToRemove.add(note.notePreview.getId());
			}

			if (!idsToRemove.isEmpty()) {
				EventBus.getDefault().post(new CommitNotesDeletionEvent(idsToRemove));
			}
			EventBus.getDefault().post(new PendingDeletionClearEvent());
		}
	}

	/**
	 * Switches between the list and the empty views in one place and always stops the loading
	 * shimmer; with notes the tab title is posted as the message, without notes an empty string is
	 * posted.
	 */
	public final void updateEmptyState(boolean hasNotes) {
		binding.emptyStateIcon.setVisibility(hasNotes ? View.INVISIBLE : View.VISIBLE);

		binding.shimmer.stopShimmer();
		binding.shimmer.setVisibility(View.GONE);

		binding.notesList.setVisibility(hasNotes ? View.VISIBLE : View.GONE);
		binding.rootLayout.setVisibility(hasNotes ? View.GONE : View.VISIBLE);
		binding.backIcon.setVisibility(hasNotes ? View.GONE : View.VISIBLE);

		String text = hasNotes ? getString(R.string.menu_tab_item_notes) : "";

		postMessage(text);
	}

	/**
	 * Arguments for this screen, parceled by NotesFragment$NotesFragmentData$$Parcelable; a
	 * noteToDeleteId of 0 means no delete is pending.
	 */
	@Parcel
	public static class NotesFragmentData implements FragmentData {

		public NotePreview notePreview;
		public long noteToDeleteId;

		public NotePreview getNotePreview() {
			return notePreview;
		}

		public long getNoteToDeleteId() {
			return noteToDeleteId;
		}

		public void setNotePreview(NotePreview notePreview) {
			this.notePreview = notePreview;
		}

		public void setNoteToDeleteId(long noteToDeleteId) {
			this.noteToDeleteId = noteToDeleteId;
		}

		@Override
		public String toString() {
			return "NotesFragment.NotesFragmentData(notePreview=" + this.getNotePreview() + ", noteToDeleteId=" + this.getNoteToDeleteId() + ")";
		}

		@Override
		public boolean equals(final Object o) {
			if (o == this) return true;
			if (!(o instanceof NotesFragmentData)) return false;
			final NotesFragmentData other = (NotesFragmentData) o;
			if (!other.canEqual((Object) this)) return false;
			if (this.getNoteToDeleteId() != other.getNoteToDeleteId()) return false;
			final Object this$notePreview = this.getNotePreview();
			final Object other$notePreview = other.getNotePreview();
			if (this$notePreview == null ? other$notePreview != null : !this$notePreview.equals(other$notePreview))
				return false;
			return true;
		}

		public boolean canEqual(final Object other) {
			return other instanceof NotesFragmentData;
		}

		@Override
		public int hashCode() {
			final int PRIME = 59;
			int result = 1;
			final long $noteToDeleteId = this.getNoteToDeleteId();
			// The long id is folded into an int by XOR of its two halves; e.g. id 5 with a null
			// note gives (59+5)*59+43 = 3819.
			result = result * PRIME + (int) ($noteToDeleteId >>> 32 ^ $noteToDeleteId);
			final Object $notePreview = this.getNotePreview();
			result = result * PRIME + ($notePreview == null ? 43 : $notePreview.hashCode());
			return result;
		}
	}

	/**
	 * noteToDeleteId stays at 0, so opening with this data deletes nothing.
	 */
	public static NotesFragmentData createDataForPreview(NotePreview note) {
		NotesFragmentData data = new NotesFragmentData();
		data.setNotePreview(note);
		return data;
	}

	/**
	 * handleNotesList runs the deletion for this id when it receives a list.
	 */
	public static NotesFragmentData createDataForDelete(long noteIdToDelete) {
		NotesFragmentData data = new NotesFragmentData();
		data.setNoteToDeleteId(noteIdToDelete);
		return data;
	}
}
