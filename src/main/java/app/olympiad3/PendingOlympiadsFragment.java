package app.olympiad3;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.content.AppRepository;
import olympiad2.OlympiadAnnouncementNotificationScrollEvent;
import app.olympiad.OlympiadView;
import app.olympiad.model.OlympiadPlannedPreview;
import app.paging.PagedDataSource;

import androidx.paging.PagedListAdapter;
import androidx.paging.SnapshotPagedList;
import androidx.paging.PagedList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import ui.decor.PaddedDividerDecoration;
import decoration.ItemSpacingDecoration;

/**
 * Olympiad view that pairs the planned-olympiads adapter with its data source.
 */
public final class PendingOlympiadsFragment extends OlympiadView {

	public PendingOlympiadsFragment(final Context context, final AppRepository appRepository) {
		super(context, appRepository);
	}

	@Override
	public final PagedListAdapter createAdapter(final Context context, final AppRepository appRepository) {
		return new PendingOlympiadsAdapter(context);
	}

	@Override
	public final PagedDataSource createPresenter(final AppRepository appRepository) {
		return new PendingOlympiadsSource(appRepository);
	}

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Paired with onDetachedFromWindow, as in OlympiadListView: the scroll event reaches this view while it is attached.
		EventBus.getDefault().register(this);
	}

	@Override
	public final void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		EventBus.getDefault().unregister(this);
	}

	// Moves to the olympiad named in the notification, if it is in the current list.
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(final OlympiadAnnouncementNotificationScrollEvent olympiadAnnouncementNotificationScrollEvent) {
		final long olympiadId = olympiadAnnouncementNotificationScrollEvent.olympiadId;
		// The adapter's current list is its snapshot when there is one, else its paged list.
		PagedList list = ((PendingOlympiadsAdapter) adapter).getCurrentList();
		int position;
		search:
		{
			if (list != null) {
				// When isImmutable() is false, the list is wrapped in a snapshot before it is read.
				if (!list.isImmutable()) {
					list = new SnapshotPagedList<>(list);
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
			binding.recyclerView.scrollToPosition(position);
		}
	}

	@Override
	public final void setupRecyclerView(final Context context, final RecyclerView recyclerView) {
		recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
		recyclerView.addItemDecoration(new PaddedDividerDecoration(context));
		recyclerView.addItemDecoration(new ItemSpacingDecoration());
	}
}
