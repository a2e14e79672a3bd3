package pl.obsalix.omnibus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.content.AppRepository;
import app.content.RepositoryError;

import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment {

    /**
     * Disposables exist only between onCreateView and onDestroyView; addDisposable outside that
     * window finds a null container.
     */
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Disposable container, disposed in onDestroyView.
     */
    public gd.a_2 disposables;

    public final String getClassName() {
        return getClass().getName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        disposables = new gd.a_2();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    /**
     * Sticky event delivered on the main thread; errors without a repository are ignored.
     */
    @mg.i_2(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(RepositoryError error) {
        if (error.repository != null)
            onBusData(error.repository);
    }

    public void onBusData(AppRepository data) {
        // overridden by fragments that use the data
    }

    public final void addDisposable(gd.b_2 disposable) {
        disposables.b(disposable);
    }
}
