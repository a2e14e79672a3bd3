/*
 * Shows note previews as cards in a RecyclerView, tracks a multi-selection of notes and removes
 * notes on swipe. Every bound card gets click and long-click listeners. Selection changes go
 * through the view holder, which updates the shared selectedItems list and the wrapper's selected
 * flag, redraws every row and posts a NoteSelectedEvent with the new count. A swipe tells the
 * listener and the event bus, copies the whole list into previousItems and keeps the removed
 * wrapper in lastRemoved before dropping it from items. setMode posts the new mode and, for mode
 * 1, clears the selection in the same way.
 */
package pl.obsalix.omnibus.container.notes.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import app.callbacks.MultiCallback;

import app.databinding.CardBaseBinding;

import app.ui.event.IndexEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import noteupdates.NotesChangedEvent;

import org.greenrobot.eventbus.EventBus;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.api.pojo.note.NotePreview;

import app.swipe.SwipeListener;

public final class NotesListAdapter extends RecyclerView.Adapter
    implements SwipeListener {

  /**
   * Holds one card's binding and the wrapper last bound to it. Holders are recycled, so item is
   * reassigned on every bind.
   */
  public final class NoteViewHolder extends RecyclerView.ViewHolder {

    public final CardBaseBinding binding;
    public NotePreviewItemWrapper item;
    public final NotesListAdapter adapter = NotesListAdapter.this;

    public NoteViewHolder(final CardBaseBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    /**
     * Membership is checked with contains/remove, so it relies on the wrapper's equals. The
     * selected flag is then set from the list rather than flipped, which keeps the two in step.
     * Example: a wrapper not yet in the list is added, its flag becomes true, and the posted count
     * goes up by one.
     */
    public final void toggleSelection(final NotePreviewItemWrapper item) {
      if (selectedItems.contains(item)) {
        selectedItems.remove(item);
      } else {
        selectedItems.add(item);
      }
      item.selected = selectedItems.contains(item);
      // A full redraw rather than a single-item change, so the check icon on every card is rebound
      // from its flag.
      notifyDataSetChanged();
      EventBus.getDefault().post(new NoteSelectedEvent(selectedItems.size()));
    }
  }

  /**
   * Wrappers currently selected; shared by all view holders and emptied by setMode(1).
   */
  public final ArrayList<NotePreviewItemWrapper> selectedItems = new ArrayList<>();
  /**
   * Copy of the whole list taken just before a swipe removal, kept alongside lastRemoved.
   */
  public final ArrayList<NotePreviewItemWrapper> previousItems = new ArrayList<>();
  public final ArrayList<NotePreviewItemWrapper> pendingItems = new ArrayList<>();
  public NotePreviewItemWrapper lastRemoved;
  public NotePreviewItemWrapper lastSelected;
  @Nullable public MultiCallback listener;
  /**
   * Starts as an immutable empty list and must be replaced with a mutable list before swipes
   * happen, because onItemSwiped removes from it.
   */
  public List<NotePreviewItemWrapper> items = Collections.emptyList();
  public int mode = 1;

  @NonNull
  @Override
  @SuppressWarnings("ConstantConditions")
  public RecyclerView.ViewHolder onCreateViewHolder(
      final ViewGroup parent,
      final int viewType
  ) {
    // Every view type uses the same note card layout; viewType is not consulted.
    final CardBaseBinding binding =
        (CardBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_note, parent, false, null);
    return new NoteViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(
      @NonNull final RecyclerView.ViewHolder holder,
      final int position
  ) {
    final NoteViewHolder corner = (NoteViewHolder) holder;
    final NotePreviewItemWrapper item = items.get(position);
    corner.item = item;
    final NotePreview notePreview = item.notePreview;
    corner.binding.subtitle.setText(notePreview.getTitle());
    // A null or empty lead hides the view with GONE so it takes no space; otherwise the view is
    // shown with the lead text.
    if (notePreview.getLead() != null && !notePreview.getLead().isEmpty()) {
      corner.binding.title.setVisibility(View.VISIBLE);
      corner.binding.title.setText(notePreview.getLead());
    } else {
      corner.binding.title.setVisibility(View.GONE);
    }
    // The listeners are recreated on each bind so they refer to this holder and its current note.
    corner.binding.getRoot().setOnClickListener(new ClickListenerDispatcher(0, corner, notePreview));
    corner.binding.getRoot().setOnLongClickListener(new NoteLongClickListener(corner));
    // INVISIBLE keeps the icon's space, so the card layout does not shift when the selection
    // changes.
    corner.binding.icon.setVisibility(corner.item.selected ? View.VISIBLE : View.INVISIBLE);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onItemSwiped(final int position) {
    EventBus.getDefault().post(new NotesChangedEvent());
    // The note is read before removal. previousItems is filled before remove, so the snapshot
    // still contains the swiped note.
    final NotePreviewItemWrapper item = items.get(position);
    final MultiCallback listener = this.listener;
    if (listener != null) {
      listener.onNoteDeleted(item.notePreview);
    }
    previousItems.clear();
    previousItems.addAll(items);
    lastRemoved = item;
    items.remove(position);
    // Only this row is animated out; the other rows are not rebound.
    notifyItemRemoved(position);
  }

  public void setMode(final int mode) {
    this.mode = mode;
    EventBus.getDefault().post(new IndexEvent(mode));
    // Mode 1 leaves selection mode and clears every selected note.
    if (mode == 1) {
      for (final NotePreviewItemWrapper item : selectedItems) {
        item.selected = false;
      }
      selectedItems.clear();
      notifyDataSetChanged();
      EventBus.getDefault().post(new NoteSelectedEvent(selectedItems.size()));
    }
  }
}
