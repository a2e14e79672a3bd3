/*
 * Fragment that holds a typed data object passed in its arguments and kept in a ToolbarViewModel's
 * liveData, so the data survives recreation through saved state. setFragmentData stores the data
 * in the arguments before the fragment is created. onCreate then builds the view model, seeds its
 * liveData from saved state and calls initFragmentData, which reads liveData first and falls back
 * to the arguments. A later change, set on liveData and followed by initFragmentData, only marks a
 * pending update. onViewStateRestored turns that into a single onFragmentDataChanged call.
 */
package pl.obsalix.omnibus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.ui.handlers.FragmentData;
import app.ui.handlers.ToolbarViewModel;
import app.common.BundleCompat;

import com.google.android.play.core.assetpacks.v0_2;

import org.parceler.Parcels;

import java.util.Objects;
import timber.log.Timber;

/**
 * Fragment with single liveData stored in toolbarViewModel.
 *
 * @param <T> type of the fragment data
 */
abstract public class DataFragment<T extends FragmentData> extends BaseFragment {

    /**
     * It is created in onCreate only when the arguments carry fragment data, and initFragmentData
     * needs it to be non-null.
     */
    public ToolbarViewModel viewModel;
    public T fragmentData;

    public boolean pendingDataUpdate;

    /** Thrown when a screen that must sit in a container has another parent. */
    public static final class MissingParentException extends RuntimeException {
        public MissingParentException() {
            super("The parent fragment is not a container");
        }
    }

    public final void setFragmentData(FragmentData data) {
        // Any existing arguments make this throw, not only earlier fragment data, so it must be
        // called once, before arguments are set in any other way.
        if (getArguments() != null)
            throw new UnsupportedOperationException("Don't set fragmentData twice");

        final Bundle arguments = new Bundle();
        arguments.putParcelable("fragment_data", Parcels.wrap(data));
        setArguments(arguments);

    }

    public void onFragmentDataChanged() {
        Timber.d("onFragmentDataChange: %s", fragmentData);
    }

    public final void initFragmentData() {
        // fragmentData is null only until the first call, so the call from onCreate counts as
        // initialisation and sends no change notice.
        final boolean isFirstInit = fragmentData == null;

        final Object value = viewModel.liveData.getValue();
        FragmentData data = (FragmentData) value;
        // liveData is null when nothing was restored, as on a first creation where onCreate sets
        // it to null, so the Parceler-wrapped arguments supply the data.
        if (data == null) {
            final Bundle arguments = getArguments();
            Objects.requireNonNull(arguments);
            data = (FragmentData) Parcels.unwrap(arguments.getParcelable("fragment_data"));
        }

        fragmentData = (T) data;
        if (isFirstInit) {
            Timber.d("onFragmentDataInit: %s", data);

        } // else postpone the data change notification
        else pendingDataUpdate = true; // notified in onViewStateRestored
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        v0_2.t("onCreate " + getClass().getName() + " " + (getArguments() != null ? getArguments().containsKey("fragment_data") : ""));

        final Bundle arguments = getArguments();
        final boolean containsFragmentData = arguments != null && arguments.getParcelable("fragment_data") != null;
        if (containsFragmentData) {
            viewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory())
                    .get(ToolbarViewModel.class);

            // This is the same key onSaveInstanceState writes; for a class named a.b.C it is
            // "a.b.CliveData".
            final String liveDataKey = getClassName() + "liveData";
            final ToolbarViewModel newViewModel = new ToolbarViewModel();

            if (savedInstanceState != null) {
                final FragmentData data = (FragmentData) Parcels.unwrap(BundleCompat.getParcelableCompat(savedInstanceState, liveDataKey, android.os.Parcelable.class));
                Timber.d("get: %s", savedInstanceState);

                if (data != null)
                    newViewModel.liveData.setValue(data);

            }

            final Object value = newViewModel.liveData.getValue();
            final FragmentData data = (FragmentData) value;

            Timber.d("update: %s", data);
            // Without saved state this sets null, so initFragmentData below takes the data from
            // the arguments.
            viewModel.liveData.setValue(data); // pre-set fragmentData
            initFragmentData(); // init viewModel data
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v0_2.t("onCreateView " + getClass().getName());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (viewModel != null) {
            final String liveDataKey = getClassName() + "liveData";

            final Object value = viewModel.liveData.getValue();
            final FragmentData data = (FragmentData) value;

            Timber.d("put: %s", data);
            outState.putParcelable(liveDataKey, Parcels.wrap(data));

        }
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs the change callback once for each pending update, after the view state has been
        // restored.
        if (pendingDataUpdate) {
            onFragmentDataChanged();
            pendingDataUpdate = false;
        }
    }
}
