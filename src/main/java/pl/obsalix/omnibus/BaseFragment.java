/*
 * Base for the app's fragments: ties an RxJava disposable container to the view lifecycle and
 * passes the repository carried by a RepositoryError bus event to an overridable hook.
 * onCreateView creates the container and onDestroyView disposes and nulls it, so addDisposable
 * works only between those two calls.
 */
package pl.obsalix.omnibus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.content.AppRepository;
import app.content.RepositoryError;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment extends Fragment {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Disposable container, disposed in onDestroyView.
     */
    public io.reactivex.disposables.CompositeDisposable disposables;

    public final String getClassName() {
        return getClass().getName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new container is needed for each view, because a disposed CompositeDisposable disposes
        // anything added to it at once.
        disposables = new io.reactivex.disposables.CompositeDisposable();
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
     * Because the subscription is sticky, the last posted RepositoryError reaches the fragment as
     * soon as it registers, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(RepositoryError error) {
        if (error.repository != null)
            onBusData(error.repository);
    }

    public void onBusData(AppRepository data) {
        // overridden by fragments that use the data
    }

    public final void addDisposable(io.reactivex.disposables.Disposable disposable) {
        disposables.add(disposable);
    }
}
