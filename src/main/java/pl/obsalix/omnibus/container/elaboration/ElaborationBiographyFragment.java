/*
 * Requests an author's biography and names the author in the enclosing screen. onBusData looks up
 * the author by fragmentData's id and passes the full name to the parent LearnContainerFragment's
 * toolbar and to postMessage. It then calls the biography API on an io thread and delivers the
 * result on the main thread. onCreateView registers with the default EventBus and onDestroyView
 * unregisters, so the two calls must stay paired.
 */
package pl.obsalix.omnibus.container.elaboration;

import app.callbacks.DispatchConsumer;
import app.callbacks.ResultRouter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.content.AppRepository;

import app.databinding.TextViewBinding;

import lombok.Data;

import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.dao.author.Author;

import app.analytics.ScreenCode;
import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;
import org.greenrobot.eventbus.EventBus;

public class ElaborationBiographyFragment
        extends NestedFragment<ElaborationBiographyFragment.ElaborationBiographyFragmentData> {

    @Override
    public final void onBusData(AppRepository appRepository) {

        // findById's result is cast to Author. The id comes from the
        // ElaborationBiographyFragmentData held in fragmentData.
        Author author = (Author) appRepository.authorDao.findById(fragmentData.getAuthorId());
        // Name and surname are joined by one space, for example "Anna" and "Nowak" give "Anna
        // Nowak".
        String authorFullName = author.getName() + " " + author.getSurname();
        // requireParentFragment throws when there is no parent, and the cast fails unless the
        // parent is a LearnContainerFragment, so this fragment must be nested in one.
        LearnContainerFragment containerFragment = (LearnContainerFragment) requireParentFragment();
        containerFragment.adjustToolbarHeight(authorFullName);
        postMessage(authorFullName);

        // load biography from backend
        io.reactivex.Single biographyRequest = ApiException.toSingle(appRepository.api.apiService.getAuthorBiography(fragmentData.getAuthorId()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // ConsumerSingleObserver takes the success consumer first and the error consumer second.
        // DispatchConsumer therefore gets the biography and ResultRouter gets any failure; both
        // are built from this fragment and the value 2.
        io.reactivex.internal.observers.ConsumerSingleObserver biographyObserver = new io.reactivex.internal.observers.ConsumerSingleObserver<>(new DispatchConsumer(this, 2), new ResultRouter(this, 2));
        biographyRequest.subscribe(biographyObserver);
        // The observer is itself a Disposable, so adding it to disposables lets the request be
        // disposed together with them.
        disposables.add(biographyObserver);
    }

    @Override
    public final ScreenCode getScreenView() {
        return ScreenCode.ELABORATION;
    }

    public static final int DEFAULT_MODE = 0;

    public TextViewBinding binding;

    // =============================================================================================
    // Fragment basics
    // =============================================================================================

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        postEmptyMessage();

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_elaboration_biography, container, false, null);

        // Registering in onCreateView and unregistering in onDestroyView keeps one registration
        // per view, because EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);

        // The binding is cleared once the view is gone so the old view hierarchy is not kept; it
        // stays null until the next onCreateView.
        binding = null;
    }

    // =============================================================================================
    // Extras
    // =============================================================================================

    @Parcel
    @Data
    public static class ElaborationBiographyFragmentData implements FragmentData {

        /**
         * The only state passed to this fragment; onBusData uses it both for the database lookup
         * and for the API call.
         */
        public long authorId;
    }
}
