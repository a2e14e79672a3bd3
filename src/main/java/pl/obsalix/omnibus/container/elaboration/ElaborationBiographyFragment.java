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

/**
 * Shows an author's biography inside a LearnContainerFragment. The author is chosen by the
 * authorId in the fragment data.
 */
public class ElaborationBiographyFragment
        extends NestedFragment<ElaborationBiographyFragment.ElaborationBiographyFragmentData> {

    @Override
    public final void onBusData(AppRepository appRepository) {

        // The same authorId is used for the local author lookup and for the backend biography
        // request below.
        Author author = appRepository.topicDao.getAuthor(fragmentData.getAuthorId());
        // Name and surname are joined with one space, so name "X" and surname "Y" give "X Y".
        String authorFullName = author.getName() + " " + author.getSurname();
        // Throws if there is no parent fragment or if the parent is not a LearnContainerFragment.
        LearnContainerFragment containerFragment = (LearnContainerFragment) requireParentFragment();
        containerFragment.adjustToolbarHeight(authorFullName);
        postMessage(authorFullName);

        // load biography from backend
        ed.y_2 biographyRequest = ApiException.wrap(appRepository.apiClient.api.getAuthorBiography(fragmentData.getAuthorId()))
                .p(be.a_2.b)
                .k(fd.a_2.a());
        md.j_2 biographyObserver = new md.j_2<>(new DispatchConsumer(this, 2), new ResultRouter(this, 2));
        biographyRequest.c(biographyObserver);
        // The observer is handed to disposables rather than left on its own.
        disposables.b(biographyObserver);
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

        // attachToParent is false because the fragment's container adds the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_elaboration_biography, container, false, null);

        // Paired with the matching call in onDestroyView, so it happens once per view lifetime.
        mg.b_2.b().j(this);

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        mg.b_2.b().m(this);

        // Releases the view hierarchy once the view is destroyed, so binding is null outside the
        // view lifetime.
        binding = null;
    }

    // =============================================================================================
    // Extras
    // =============================================================================================

    @Parcel
    @Data
    public static class ElaborationBiographyFragmentData implements FragmentData {

        /**
         * Used both for the local author lookup and for the biography request.
         */
        public long authorId;
    }
}
