package app.olympiad3;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.content.AppRepository;
import olympiad2.OlympiadAnnouncementNotificationScrollEvent;
import app.olympiad.OlympiadView;
import app.olympiad.model.OlympiadPlannedPreview;
import app.paging.PagedDataSource;

import j1.e0_2;
import j1.i0_2;
import j1.y_2;

import eventbus.subscription.i_2;

import org.greenrobot.eventbus.ThreadMode;

import ui.decor.PaddedDividerDecoration;
import ui.spacing.ItemSpacingDecoration;

/**
 * Olympiad view that pairs the planned-olympiads adapter with its data source.
 */
public final class PendingOlympiadsFragment extends OlympiadView {

	public PendingOlympiadsFragment(final Context context, final AppRepository appRepository) {
		super(context, appRepository);
	}

	@Override
	public final e0_2 createAdapter(final Context context, final AppRepository appRepository) {
		return new PendingOlympiadsAdapter(context);
	}

	@Override
	public final PagedDataSource createPresenter(final AppRepository appRepository) {
		return new PendingOlympiadsSource(appRepository);
	}

	// Moves to the olympiad named in the notification, if it is in the current list.
	@i_2(threadMode = ThreadMode.MAIN)
	public void onEvent(final OlympiadAnnouncementNotificationScrollEvent olympiadAnnouncementNotificationScrollEvent) {
		final long olympiadId = olympiadAnnouncementNotificationScrollEvent.olympiadId;
		final j1.a_2 differ = ((PendingOlympiadsAdapter) adapter).d;
		// Reads f first and falls back to e only when f is null.
		y_2 list = differ.f;
		if (list == null) {
			list = differ.e;
		}
		int position;
		search:
		{
			if (list != null) {
				// When i() is false, the list is wrapped in i0_2 before it is read.
				if (!list.i()) {
					list = new i0_2<>(list);
				}
				// Linear scan, where the first item with a matching id wins.
				for (position = 0; position < list.size(); position++) {
					if (((OlympiadPlannedPreview) list.get(position)).getId() == olympiadId) {
						break search;
					}
				}
			}
			// Reached when there is no list or no id matches. -1 means not found, and nothing
			// changes on screen.
			position = -1;
		}
		// Only a found position is passed to the recycler view.
		if (position != -1) {
			binding.recyclerView.setVerticalScrollbarPosition(position);
		}
	}

	@Override
	public final void setupRecyclerView(final Context context, final RecyclerView recyclerView) {
		recyclerView.setLayoutManager(new LinearLayoutManager(1));
		recyclerView.g(new PaddedDividerDecoration(context));
		recyclerView.h(new ItemSpacingDecoration());
	}
}
