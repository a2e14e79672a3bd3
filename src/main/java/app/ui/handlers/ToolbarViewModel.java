package app.ui.handlers;

import androidx.lifecycle.s_2;

import pl.obsalix.omnibus.BaseViewModel;

/**
 * View model exposing the FragmentData for the toolbar through liveData.
 */
public final class ToolbarViewModel extends BaseViewModel<ToolbarViewModel> {

    public s_2<FragmentData> liveData = new s_2<>();
}
