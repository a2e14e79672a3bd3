/*
 * View model holding one LiveData of fragment data that observers can watch and update.
 */
package app.ui.handlers;

import androidx.lifecycle.MutableLiveData;

import pl.obsalix.omnibus.BaseViewModel;

public final class ToolbarViewModel extends BaseViewModel<ToolbarViewModel> {

    public MutableLiveData<FragmentData> liveData = new MutableLiveData<>();
}
