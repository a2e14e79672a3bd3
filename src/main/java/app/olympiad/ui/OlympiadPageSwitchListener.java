/*
 * Keeps the olympiad pager and the fragment's stored page in step with the checked radio button,
 * then reports the page shown. Each of the three radios maps to an OlympiadPeriod whose ordinal is
 * used as the pager index. The pager's page order must therefore follow the enum's declaration
 * order.
 */
package app.olympiad.ui;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.olympiad.OlympiadPeriod;

import pl.obsalix.omnibus.container.olympiad.OlympiadNestedFragment;
import pl.obsalix.omnibus.traffic.Traffic;

/**
 * Class responsible for deliver mechanism which handle triggering change {@link OlympiadNestedFragment} pages when
 * checked radio button is clicked
 */
public final class OlympiadPageSwitchListener implements RadioGroup.OnCheckedChangeListener {

    public final OlympiadNestedFragment fragment;

    public final RadioButton currentRadio;
    public final RadioButton pastRadio;
    public final RadioButton plannedRadio;

    /**
     * Only the ids of the three buttons are used later.
     */
    public OlympiadPageSwitchListener(OlympiadNestedFragment fragment, AppCompatRadioButton currentRadio,
                                      AppCompatRadioButton pastRadio, AppCompatRadioButton plannedRadio) {
        this.fragment = fragment;
        this.currentRadio = currentRadio;
        this.pastRadio = pastRadio;
        this.plannedRadio = plannedRadio;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A checkedId matching none of the three radios leaves the pager and the stored page
        // unchanged, yet a traffic event is still sent for whatever page is shown.
        if (checkedId == currentRadio.getId()) {
            fragment.binding.pager.setCurrentItem(OlympiadPeriod.CURRENT.ordinal());
            fragment.fragmentData.setPage(OlympiadPeriod.CURRENT);
        } else if (checkedId == pastRadio.getId()) {
            fragment.binding.pager.setCurrentItem(OlympiadPeriod.PAST.ordinal());
            fragment.fragmentData.setPage(OlympiadPeriod.PAST);
        } else if (checkedId == plannedRadio.getId()) {
            fragment.binding.pager.setCurrentItem(OlympiadPeriod.PLANNED.ordinal());
            fragment.fragmentData.setPage(OlympiadPeriod.PLANNED);
        }

        // get page which is opened and send it to traffic
        OlympiadPeriod currentDisplayedPage = OlympiadPeriod.values()[fragment.binding.pager.getCurrentItem()];
        Traffic.getInstance().sendEvent(Traffic.TrafficEvent.OLYMPIAD_PAGE_CLICK, currentDisplayedPage.trafficPageName);
    }
}
