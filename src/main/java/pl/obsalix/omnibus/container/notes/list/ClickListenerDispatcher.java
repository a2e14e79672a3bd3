/*
 * One click listener serves three row kinds, picked by the kind number: notes, badges and topic
 * search results. Clicks become EventBus posts, except note clicks outside mode 1, which change
 * the adapter's selection instead.
 */
package pl.obsalix.omnibus.container.notes.list;

import android.view.View;

import badges.OwnedBadge;

import app.ui.event.ShowBadgeDetailsEvent;

import app.notes.NoteTopicSearchClickEvent;

import pl.obsalix.omnibus.model.api.pojo.note.NotePreview;
import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopic;
import pl.obsalix.omnibus.model.pojo.search.SchoolSearchResult;
import org.greenrobot.eventbus.EventBus;

public final class ClickListenerDispatcher implements View.OnClickListener {

	public final Object target;
	public final int kind;
	public final Object payload;

	public ClickListenerDispatcher(
			int kind, Object target, Object payload
	) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}

	@Override
	public final void onClick(View view) {
		// target and payload are cast according to kind, so the constructor's values must match it
		// or the cast throws ClassCastException; any kind other than 0 or 1 is treated as a search
		// result.
		switch (kind) {
			case 0: {
				NotesListAdapter.NoteViewHolder holder = (NotesListAdapter.NoteViewHolder) target;
				NotePreview note = (NotePreview) payload;
				// In mode 1 a click opens the note; otherwise it toggles the row's selection, and
				// deselecting the last item returns the adapter to mode 1.
				if (holder.adapter.mode == 1) {
					EventBus.getDefault().post(new NoteClickedEvent(note));
				} else {
					holder.toggleSelection(holder.item);
					if (holder.adapter.selectedItems.isEmpty()) {
						holder.adapter.setMode(1);
					}
				}
				return;
			}
			case 1: {
				OwnedBadge badge = (OwnedBadge) payload;
				EventBus.getDefault().post(new ShowBadgeDetailsEvent(badge));
				return;
			}
			default: {
				SchoolSearchResult result = (SchoolSearchResult) payload;
				SchoolTopic topic = result.getSchoolTopicRelation().getTarget();
				EventBus.getDefault().post(new NoteTopicSearchClickEvent(topic));
				return;
			}
		}
	}
}
