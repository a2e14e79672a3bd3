package pl.obsalix.omnibus.container.learn.progress;

import android.view.View;

import c6.EventBusPoster;

public final class ProgressClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // Posts through EventBusPoster; the clicked view is not used.
        EventBusPoster.post(mg.b_2.b());
    }

}
