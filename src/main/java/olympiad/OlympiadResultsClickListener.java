/*
 * Click handler for a past-olympiad card: it posts an OlympiadResultsEvent on the default EventBus
 * when the summary is FINISHED, and otherwise posts a RequestBuilder with a fixed message.
 */
package olympiad;

import android.view.View;

import app.ui.event.RequestBuilder;

import org.greenrobot.eventbus.EventBus;

import pl.obsalix.omnibus.model.api.pojo.olympiad.OlympiadStatus;
import pl.obsalix.omnibus.model.api.pojo.olympiad.OlympiadSummary;

import results.OlympiadResultsEvent;

public final class OlympiadResultsClickListener implements View.OnClickListener {

    public final OlympiadPastAdapter.OlympiadPastViewHolder holder;
    public final OlympiadSummary summary;

    public OlympiadResultsClickListener(OlympiadPastAdapter.OlympiadPastViewHolder holder, OlympiadSummary olympiadSummary) {
        this.holder = holder;
        this.summary = olympiadSummary;
    }

    @Override
    public final void onClick(View v) {
        // Status is read again at click time from the same summary object given at bind.
        if (summary.getOlympiadStatus() == OlympiadStatus.FINISHED)
            EventBus.getDefault().post(new OlympiadResultsEvent(summary));
        else
            EventBus.getDefault().post(new RequestBuilder("Olimpiada nie zosta\u0142a jeszcze podsumowana"));
    }
}
