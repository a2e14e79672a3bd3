/*
 * Fills a RecyclerView list of friends to choose a learning partner from: each row shows a
 * circle-cropped avatar, the name and a subtitle built from the friend's teacher status and last
 * shared learning time. onCreateViewHolder inflates the row binding and also loads the shared ago
 * word into agoText, which the holder's relative-time formatter reads, so a holder must be created
 * before any row is bound. onBindViewHolder stores the position's FriendItem on the holder and
 * hides the subtitle label when the built text is empty. Outside code can swap the friends list
 * and must then notify the adapter.
 */
package app.flashcard.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.UserItemBinding;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.common.StringUtils;
import app.ui.listener.ImageClickListener;
import friend.FriendItem;
import jp.wasabeef.picasso.transformations.CropCircleTransformation;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.dao.friend.Friend;
import pl.obsalix.omnibus.model.pojo.User;

public final class FriendPartnerAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Read on every bind and count; replacing it redraws nothing until the adapter is notified.
     */
    public List<FriendItem> friends;
    /**
     * Filled from a string resource in onCreateViewHolder and appended after each relative count;
     * null until the first holder is created.
     */
    public String agoText;

    public FriendPartnerAdapter(Context context, List<FriendItem> friends) {
        this.context = context;
        this.friends = friends;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        FriendViewHolder viewHolder = (FriendViewHolder) holder;
        // Stored on the holder so code given the holder can reach the friend it currently shows.
        FriendItem item = this.friends.get(position);
        viewHolder.item = item;

        Friend friend = item.friend;
        UserItemBinding binding = viewHolder.binding;

        if (binding == null)
            return;

        binding.avatar.setImageIdWithFallback(friend.imageId, new CropCircleTransformation(), R.drawable.avatar_default);
        binding.nameLabel.setText(friend.name);

        // The subtitle is empty only when the friend is not a teacher and has no positive
        // last-learning time; otherwise the text is built a second time for display.
        if (String.valueOf(viewHolder.buildSubtitle(friend)).isEmpty())
            binding.bottomLabel.setVisibility(View.GONE);
        else {
            // Recycled holders may have had the label hidden
            binding.bottomLabel.setVisibility(View.VISIBLE);
            binding.bottomLabel.setText(viewHolder.buildSubtitle(friend));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        this.agoText = this.context.getString(R.string.flashcard_choose_partner_ago_text);
        UserItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_profile_friend, parent, false, null);

        return new FriendViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.friends.size();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public final class FriendViewHolder extends RecyclerView.ViewHolder {

        public static final int ITEM_TYPE = 0;

        public UserItemBinding binding;
        public FriendItem item;

        public FriendViewHolder(ViewDataBinding binding) {

            super(binding.getRoot());

            this.binding = (UserItemBinding) binding;
            this.binding.getRoot().setOnClickListener(new ImageClickListener(this, 3));
        }

        public StringBuilder buildSubtitle(Friend currentFriend) {

            StringBuilder stringBuilder = new StringBuilder();

            // The teacher label comes first; for a non-teacher the builder starts empty.
            if (this.isTeacher(currentFriend))
                stringBuilder.append(context.getString(R.string.flashcard_choose_partner_teacher_label));

            long lastActivityTimeMillis = currentFriend.lastLearningTogetherUnixTime;

            // Zero or negative means no shared learning time, so no last-learned part is added and
            // a non-teacher ends up with an empty subtitle.
            if (lastActivityTimeMillis > 0) {

                // The separator, padded with spaces, only goes between the teacher label and the
                // last-learned text, never at the start.
                if (this.isTeacher(currentFriend)) {

                    stringBuilder.append(" ").append(
                            context.getString(R.string.flashcard_choose_partner_bottom_label_separator)
                    ).append(" ");
                }

                // The relative or absolute time fills the placeholder of the last-learned format
                // string.
                String lastLearnedString = String.format(
                        context.getString(R.string.flashcard_choose_partner_last_learned_format),
                        getFormattedDate(lastActivityTimeMillis)
                );

                stringBuilder.append(lastLearnedString);
            }

            return stringBuilder;
        }

        private boolean isTeacher(Friend friend) {
            return friend.type == User.Type.TEACHER;
        }

        // The time is a Unix timestamp in seconds
        private String getFormattedDate(long dateUnixTimeMillis) {

            // Current time is truncated to whole seconds and the stored seconds are subtracted; a
            // timestamp in the future gives a negative difference, which lands in the first branch
            // below.
            final long timeDifferenceSeconds = TimeUnit.SECONDS.convert(
                    System.currentTimeMillis(),
                    TimeUnit.MILLISECONDS
            ) - dateUnixTimeMillis;

            // Each unit truncates toward zero: 7199 s gives 119 minutes, 1 hour and 0 days, so it
            // is shown as one hour.
            final int minutesDifference = (int) TimeUnit.MINUTES.convert(timeDifferenceSeconds, TimeUnit.SECONDS);
            final int hoursDifference = (int) TimeUnit.HOURS.convert(timeDifferenceSeconds, TimeUnit.SECONDS);
            final int daysDifference = (int) TimeUnit.DAYS.convert(timeDifferenceSeconds, TimeUnit.SECONDS);

            String formattedDate = null;

            // Under 60 seconds the fixed while-ago string is used with no number.
            if (minutesDifference < 1) {

                formattedDate = context.getString(R.string.flashcard_choose_partner_last_learned_while_ago);

            } else if (hoursDifference < 1) {

                // 1 to 59 minutes: the number, the plural word from the minutes array, then
                // agoText.
                String minutesString = StringUtils.getPluralForm(R.array.numberOfMinutes, context, minutesDifference);
                formattedDate = String.format("%s %s %s", minutesDifference, minutesString, agoText);

            } else if (hoursDifference < 24) {

                // 1 to 23 hours, same pattern; 90 minutes is shown as 1 hour.
                String hoursString = StringUtils.getPluralForm(R.array.numberOfHours, context, hoursDifference);
                formattedDate = String.format("%s %s %s", hoursDifference, hoursString, agoText);

            } else if (daysDifference < 7) {

                // 1 to 6 days, same pattern.
                String daysString = StringUtils.getPluralForm(R.array.numberOfDays, context, daysDifference);
                formattedDate = String.format("%s %s %s", daysDifference, daysString, agoText);

            } else if (daysDifference < 13) {

                // 7 to 12 days count as one week: the plural form for 1 is used and no number is
                // printed, unlike the later week branches.
                String className = StringUtils.getPluralForm(R.array.numberOfWeeks, context, 1);
                formattedDate = String.format("%s %s", className, agoText);

            } else if (daysDifference < 20) {

                // 13 to 19 days show 2 weeks, 20 to 25 show 3 and 26 to 29 show 4, each with the
                // number printed.
                String className = StringUtils.getPluralForm(R.array.numberOfWeeks, context, 2);
                formattedDate = String.format("%s %s %s", 2, className, agoText);

            } else if (daysDifference < 26) {

                String className = StringUtils.getPluralForm(R.array.numberOfWeeks, context, 3);
                formattedDate = String.format("%s %s %s", 3, className, agoText);

            } else if (daysDifference < 30) {

                String className = StringUtils.getPluralForm(R.array.numberOfWeeks, context, 4);
                formattedDate = String.format("%s %s %s", 4, className, agoText);

            } else {

                // From 30 days on, an absolute date and time in the default locale is shown; the
                // seconds value is turned into milliseconds for Date.
                formattedDate = new SimpleDateFormat(
                        "dd.MM.yy, HH:mm",
                        Locale.getDefault()
                ).format(new Date(TimeUnit.SECONDS.toMillis(dateUnixTimeMillis)));
            }

            return formattedDate;
        }
    }
}
