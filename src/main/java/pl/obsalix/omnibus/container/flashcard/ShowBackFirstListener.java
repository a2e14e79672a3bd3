/*
 * Sends a FLASHCARD_SHOW_BACK_FIRST analytics event on every check change, with one of two fixed
 * strings for the checked and unchecked states. The button itself is not read.
 */
package pl.obsalix.omnibus.container.flashcard;

import android.widget.CompoundButton;

import pl.obsalix.omnibus.traffic.Traffic;

public final class ShowBackFirstListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCheckedChanged(@SuppressWarnings("unused") CompoundButton button, boolean isChecked) {
        String value = isChecked ? "wlacz" : "wylacz";
        Traffic.getInstance().sendEvent(Traffic.TrafficEvent.FLASHCARD_SHOW_BACK_FIRST, value);
    }

}
