/*
 * Shows past olympiads in a paged RecyclerView, one card per OlympiadSummary. Each bind rewrites
 * every item-dependent property (button anchor, margins, colors, text, click listener and score
 * visibility) because views are recycled and would otherwise keep the previous item's state.
 * hasResults picks the layout: with results the button sits under the score views, without them
 * under the triangle view. Only FINISHED items get an enabled button with
 * OlympiadResultsClickListener attached.
 */
package olympiad;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedListAdapter;

import androidx.core.content.ContextCompat;

import app.databinding.OlympiadDetailsBinding2;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import app.olympiad.OlympiadDiffCallback;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.olympiad.tournament.view.ScoreView;
import pl.obsalix.omnibus.model.api.pojo.olympiad.OlympiadStatus;
import pl.obsalix.omnibus.model.api.pojo.olympiad.OlympiadSummary;

public final class OlympiadPastAdapter extends PagedListAdapter {

    public final Context context;

    /**
     * DIFF_CALLBACK is static, so it is already initialized when a constructor passes it to
     * PagedListAdapter.
     */
    public OlympiadPastAdapter(Context ctx) {
        super(DIFF_CALLBACK);
        this.context = ctx;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        final int layoutId = R.layout.item_olympiad_past;
        // attachToRoot is false because RecyclerView attaches the item view itself.
        final OlympiadDetailsBinding2 binding = (OlympiadDetailsBinding2) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false, null);
        return new OlympiadPastViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final OlympiadPastViewHolder holder = (OlympiadPastViewHolder) viewHolder;
        final OlympiadSummary summary = (OlympiadSummary) getItem(position);

        final int constraintId = (OlympiadPastViewHolder.hasResults(summary) ?
                R.id.scoreViewsContainer : R.id.triangleView);

        // Clones the current constraints, replaces only the button's top anchor, and applies them
        // back, leaving all other constraints as they were.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(holder.binding.contentLayout);
        constraintSet.clear(R.id.olympiadButton, ConstraintSet.TOP);
        constraintSet.connect(R.id.olympiadButton, ConstraintSet.TOP, constraintId, ConstraintSet.BOTTOM);
        constraintSet.applyTo(holder.binding.contentLayout);

        ConstraintLayout.LayoutParams csl = (ConstraintLayout.LayoutParams) holder.binding.closeButton.getLayoutParams();
        // getDimension returns pixels as a float; the cast truncates toward zero.
        int pxMargin = (int) context.getResources().getDimension(
                OlympiadPastViewHolder.hasResults(summary) ?
                        R.dimen.olympiad_item_button_margin_top_participation :
                        R.dimen.olympiad_item_button_margin_top);
        csl.setMargins(0, pxMargin, 0, 0);
        csl = (ConstraintLayout.LayoutParams) holder.binding.topDivider.getLayoutParams();
        pxMargin = (int) context.getResources().getDimension(
                OlympiadPastViewHolder.hasResults(summary) ?
                        R.dimen.olympiad_item_background_anchor_margin_top_participation :
                        R.dimen.olympiad_item_background_anchor_margin_top);
        csl.setMargins(0, pxMargin, 0, 0);

        holder.binding.detailsView.setScope(summary.getOlympiadCategory().getName());
        holder.binding.detailsView.setTitle(summary.getTitle());
        holder.binding.detailsView.setDescription(summary.getDescription());
        holder.binding.detailsView.setQuestionsNumber(summary.getMaxQuestions());
        holder.binding.detailsView.setParticipantsNumber(summary.getUsersCount());
        holder.binding.detailsView.setDateTime(summary.getEndTimestamp(), 1);
        holder.binding.detailsView.setDateIcon(R.drawable.ic_olymp_date_time);
        // Every status other than FINISHED shows the disabled waiting state.
        final boolean isFinished = (summary.getOlympiadStatus() == OlympiadStatus.FINISHED);
        holder.binding.closeButton.setEnabled(isFinished);

        final int buttonBtnColor = ContextCompat.getColor(context, isFinished ?
                R.color.buttonBackground : R.color.buttonAlt);
        final int textColor = ContextCompat.getColor(context, isFinished ?
                R.color.colorWhite : R.color.textHint);
        final String textButton = context.getString(isFinished ?
                R.string.olympiad_see_results : R.string.olympiad_results_wait_for_summary);

        holder.binding.closeButton.setBackgroundTintList(ColorStateList.valueOf(buttonBtnColor));
        holder.binding.closeButton.setTextColor(textColor);
        holder.binding.closeButton.setText(textButton);

        // A null listener clears the one left by a previous bind of this holder.
        holder.binding.closeButton.setOnClickListener(isFinished ?
            new OlympiadResultsClickListener(holder, summary) : null);

        holder.binding.secondScore.setVisibility(
                OlympiadPastViewHolder.hasResults(summary) ? View.VISIBLE : View.GONE);
        holder.binding.firstScore.setVisibility(
                OlympiadPastViewHolder.hasResults(summary) ? View.VISIBLE : View.GONE);

        // Numbers are set only when the views are visible; hidden ones keep stale values, which
        // stay unseen while GONE.
        if (OlympiadPastViewHolder.hasResults(summary)) {
            holder.binding.secondScore.setType(ScoreView.ScoreKind.SCORE);
            holder.binding.secondScore.setNumber(summary.getMyPointsCount());
            holder.binding.firstScore.setType(ScoreView.ScoreKind.PLACE);
            holder.binding.firstScore.setNumber(summary.getMyPosition());
        }
    }

    public static final OlympiadDiffCallback DIFF_CALLBACK
            = new OlympiadDiffCallback<>();


    public static final class OlympiadPastViewHolder extends RecyclerView.ViewHolder {

        public final OlympiadDetailsBinding2 binding;

        public OlympiadPastViewHolder(@NonNull OlympiadDetailsBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Both counts must be non-zero: 0 points at position 3 gives false, so that card shows no
         * scores and anchors the button under the triangle view.
         */
        public static boolean hasResults(OlympiadSummary summary) {
            return summary.getMyPointsCount() != 0L && summary.getMyPosition() != 0L;
        }

    }

}
