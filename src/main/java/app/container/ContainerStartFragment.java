/*
 * Splash fragment: it inflates fragment_splash as its whole view and reports no screen code.
 */
package app.container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.analytics.ScreenCode;
import app.ui.handlers.NestedFragment;

import pl.obsalix.omnibus.R;

/**
 * Splash screen: the start fragment of the SPLASH container, shown while the app starts.
 */
public class ContainerStartFragment extends NestedFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment framework attaches the returned view itself;
        // the view from the parent call above is dropped.
        return inflater.inflate(R.layout.fragment_splash, container, false);
    }

    @Override
    public final ScreenCode getScreenView() {
        return ScreenCode.NONE;
    }
}
