/*
 * Shows the details of an olympiad in an inflated layout: plain setters copy text, counts and an
 * icon into bound views, while setDateTime picks one of two ways to render a timestamp into
 * labelThree. The full-date path formats with a pattern from resources. The remaining-time path
 * measures the gap to the current clock and coarsens it to a value and unit. It then shows either
 * a date or a count with a unit word, coloring the minutes case red and swapping the icon to
 * match.
 */
package pl.obsalix.omnibus.container.olympiad.tournament.view;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.common.StringUtils;
import app.common.TimeUtils;

import androidx.core.content.ContextCompat;

import app.databinding.StatsBinding;

import java.util.concurrent.TimeUnit;

import pl.obsalix.omnibus.R;

import olympiad.handlers.TimeWithUnit;

public class OlympiadDetailsView extends ConstraintLayout {

    public final StatsBinding binding;

    // time formats accepted by setDateTime
    private static final int FULL_DATE = 1;
    /**
     * Both constants are private, so callers outside this class pass the raw values 1 or 2 to
     * setDateTime; any other value throws.
     */
    private static final int REMAINING_TIME = 2;

    public OlympiadDetailsView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_olympiad_details, this, true, null);
    }

    public void setDateIcon(int icon) {
        binding.icon.setImageDrawable(ContextCompat.getDrawable(getContext(), icon));
    }

    public void setDescription(final String description) {
        binding.valueOne.setText(description);
    }

    public void setParticipantsNumber(long participantsNumber) {
        binding.labelOne.setText(String.valueOf(participantsNumber));
    }

    public void setQuestionsNumber(int questionsNumber) {
        binding.labelTwo.setText(String.valueOf(questionsNumber));
    }

    public void setScope(final String scope) {
        binding.valueTwo.setText(scope);
    }

    public void setTitle(final String title) {
        binding.valueThree.setText(title);
    }

    public final void setDateTime(final long time, final int format) {
        switch (format) {
            case FULL_DATE:
                setFullDateTime(time);
                break;
            case REMAINING_TIME:
                setRemainingTime(time);
                break;
            default:
                throw new IllegalArgumentException("Unknown TimeFormat");
        }
    }

    private void setFullDateTime(final long timestamp) {
        String format = getResources().getString(R.string.date_full);
        binding.labelThree.setText(TimeUtils.formatDate(timestamp, format));
    }

    private void setRemainingTime(final long timestamp) {
        String text;
        String number;

        // The timestamp is read as seconds here: it is scaled to milliseconds before the current
        // time is subtracted. For example, a timestamp 7,200 seconds ahead yields a duration of
        // about 7,200 seconds, and a past timestamp gives a negative duration.
        long durationInSeconds = TimeUnit.MILLISECONDS.toSeconds(timestamp * 1000 - System.currentTimeMillis());

        // coarse duration as a value with its unit
        final TimeWithUnit timeWithUnit = TimeUtils.toCoarseDuration(durationInSeconds);

        // extract the values for better naming
        final long timeValue = timeWithUnit.value;
        final TimeUnit timeUnit = timeWithUnit.unit;

        number = String.valueOf(timeValue);

        // check if count from days is less than 7, then present the number otherwise present the date
        boolean unitIsInDays = timeUnit == TimeUnit.DAYS && timeValue >= 7;

        // Only a day count of 7 or more switches to a date: 8 days shows the dd.MM.yyyy date,
        // while 6 days shows the count with a day word.
        if (unitIsInDays) {
            // it's a full date
            text = TimeUtils.formatDate(timestamp, "dd.MM.yyyy");
        } else {
            // it's a remaining time
            Resources resources = getContext().getResources();
            // The leading space separates the number from the unit word, so 5 hours becomes "5",
            // then a space, then the hours string.
            StringBuilder format = new StringBuilder(" ");
            switch (timeUnit) {
                case DAYS:
                    // Days are the only unit whose word is a plural form chosen by the count; on
                    // this branch the day value is below 7, so the int cast keeps it intact.
                    format.append(StringUtils.getPluralForm(R.array.numberOfDays, getContext(), (int) timeValue));
                    break;
                case HOURS:
                    format.append(resources.getString(R.string.olympiad_tournament_time_remaining_hours));
                    break;
                case MINUTES:
                    format.append(resources.getString(R.string.olympiad_tournament_time_remaining_minutes));
                    break;
                case SECONDS:
                    format.append(resources.getString(R.string.olympiad_tournament_time_remaining_seconds));
                    break;
                default:
                    throw new IllegalArgumentException("Unknown TimeUnit " + timeUnit);
            }
            text = String.format("%s%s", number, format.toString());
        }

        // only minutes are shown in red
        if (timeUnit != TimeUnit.MINUTES) {
            // Every unit other than minutes, including the date case, gets plain text and the
            // white icon.
            binding.labelThree.setText(text);
            binding.icon.setImageResource(R.drawable.ic_olymp_time_left_white);
        } else {
            int colorProfileNotifications = ContextCompat.getColor(getContext(), R.color.colorProfileNotifications);
            SpannableString spanString = new SpannableString(text);
            // The span runs from 0 to the text length, so the number and the unit word are both
            // colored.
            spanString.setSpan(new ForegroundColorSpan(colorProfileNotifications), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.labelThree.setText(spanString);
            binding.icon.setImageResource(R.drawable.ic_olymp_time_left_red);
        }
    }
}
