/*
 * Holds one id used two ways: as a predicate that matches a NotePreview by id, and as a combiner
 * that turns an API response of owned badge ids plus the full badge list into a sorted OwnedBadge
 * list.
 */
package pl.obsalix.omnibus.container.notes.list;

import badges.OwnedBadge;

import app.content.BooleanFieldComparator;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.note.NotePreview;
import pl.obsalix.omnibus.model.dao.badge.Badge;

public final class NoteIdMatcher implements Predicate, BiFunction {

	public final long noteId;

	public NoteIdMatcher(long noteId) {
		this.noteId = noteId;
	}

	@Override
	public final boolean test(Object value) {
		final long noteId = this.noteId;

		final NotePreview notePreview = (NotePreview) value;
		return notePreview.getId() == noteId;
	}

	@Override
	public final Object apply(Object response, Object serverBadges) {
		final long noteId = this.noteId;

		final ApiResponse apiResponse = (ApiResponse) response;
		final List<Badge> badges = (List<Badge>) serverBadges;
		final Collection<Long> userBadges = (Collection<Long>) apiResponse.getData();

		// The ids go into a HashSet so each membership check in the loop is a hash lookup, and
		// duplicate ids collapse.
		final Set<Long> ownedBadges = new HashSet<>(userBadges);
		final List<OwnedBadge> ownedBadgesList = new ArrayList<>(badges.size());

		for (Badge badge : badges) {
			boolean isOwned = ownedBadges.contains(badge.getId());
			final long id = badge.getSchoolClass().getTargetId();
			// A badge is kept if it is owned, or if its class target id is 0 or equals noteId;
			// e.g. with noteId 9, an unowned badge with class 9 or 0 is kept, but an unowned badge
			// with class 8 is dropped.
			boolean isUwaga = id == 0 || id == noteId;
			if (isOwned || isUwaga) {
				OwnedBadge ownedBadge = new OwnedBadge(badge, isOwned);
				ownedBadgesList.add(ownedBadge);
			}
		}

		Collections.sort(ownedBadgesList, new BooleanFieldComparator());
		return ownedBadgesList;
	}
}
