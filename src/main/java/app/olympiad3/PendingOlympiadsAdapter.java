/*
 * Binds planned olympiad previews from a paged list into rows built from a four-text binding. Each
 * row shows the category, title and description, plus a start-time label. The label depends on how
 * many hours lie between the start of today and the olympiad's start: under 24 means today, 24 to
 * 47 means tomorrow, 48 to 71 means in two days, and anything later shows the full date.
 */
package app.olympiad3;

import android.view.ViewGroup;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.TimeUtils;
import app.databinding.FourTextBinding;
import app.olympiad.OlympiadDiffCallback;
import app.olympiad.model.OlympiadPlannedPreview;

import da.o_2;

import androidx.paging.PagedListAdapter;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class PendingOlympiadsAdapter extends PagedListAdapter {
	/**
	 * A single static diff callback is shared by every adapter instance and is passed to the
	 * PagedListAdapter constructor.
	 */
	public static final OlympiadDiffCallback DIFF_CALLBACK;
	public final Context context;

	static {
		DIFF_CALLBACK = new OlympiadDiffCallback<>();
	}

	public PendingOlympiadsAdapter(final Context context) {
		super(DIFF_CALLBACK);
		this.context = context;
	}

	@Override
	public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		final OlympiadPlannedPreview olympiadPlannedPreview = (OlympiadPlannedPreview) getItem(position);
		final ViewHolder viewHolder = (ViewHolder) holder;
		final FourTextBinding binding = viewHolder.binding;
		binding.actionText.setText(olympiadPlannedPreview.getOlympiadCategory().getName());
		binding.footerText.setText(olympiadPlannedPreview.getTitle());
		binding.subtitleText.setText(olympiadPlannedPreview.getDescription());
		final TextView titleText = viewHolder.binding.titleText;
		// Start of today, used to count the hours until the olympiad starts.
		final Calendar instance = Calendar.getInstance();
		instance.set(Calendar.HOUR_OF_DAY, 0);
		instance.set(Calendar.MINUTE, 0);
		instance.set(Calendar.SECOND, 0);
		instance.set(Calendar.MILLISECOND, 0);
		final long timeInMillis = instance.getTimeInMillis();
		final long startTimestamp = olympiadPlannedPreview.getStartTimestamp();
		// The start timestamp is multiplied by 1000 to give milliseconds, and toHours truncates
		// the difference. For example, a start at 10:30 tomorrow is 34.5 hours after today's
		// midnight, which becomes 34 and selects the "tomorrow" text.
		final long hours = TimeUnit.MILLISECONDS.toHours(1000L * olympiadPlannedPreview.getStartTimestamp() - timeInMillis);
		final String formatDate = TimeUtils.formatDate(startTimestamp, context.getString(pl.obsalix.omnibus.R.string.date_hours_minutes));
		String s;
		// Any value under 24 lands here, including negative values for a start before today's
		// midnight.
		if (hours < 24L) {
			s = context.getString(pl.obsalix.omnibus.R.string.olympiad_tournament_time_planned_today, new Object[] { formatDate });
		}
		else if (hours < 48L && hours >= 24L) {
			s = context.getString(pl.obsalix.omnibus.R.string.olympiad_tournament_time_planned_tomorrow, new Object[] { formatDate });
		}
		else if (hours < 72L && hours >= 48L) {
			s = context.getString(pl.obsalix.omnibus.R.string.olympiad_tournament_time_planned_two_days, new Object[] { formatDate });
		}
		else {
			// From 72 hours onward, only the date_full pattern is shown, without a relative day.
			s = TimeUtils.formatDate(startTimestamp, context.getString(pl.obsalix.omnibus.R.string.date_full));
		}
		titleText.setText(s);
	}

	@Override
	public final ViewHolder onCreateViewHolder(final ViewGroup recyclerView, final int viewType) {
		return new ViewHolder((FourTextBinding) o_2.c(recyclerView, pl.obsalix.omnibus.R.layout.item_olympiad_planned, recyclerView, false, null));
	}

	public final class ViewHolder extends RecyclerView.ViewHolder {
		public final FourTextBinding binding;

		public ViewHolder(final FourTextBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
