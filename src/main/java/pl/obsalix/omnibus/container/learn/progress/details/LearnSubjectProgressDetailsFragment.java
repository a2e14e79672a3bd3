/*
 * Shows the completed flashcard sets, quizzes or elaborations of one subject, chosen by the
 * fragment data's type. onBusData receives the repository and picks the API call for that type. It
 * fetches on the io scheduler and hands the result to ResultRouter, or an error to
 * DispatchingCallback, on the main thread. onCreateView builds the recycler and the type-specific
 * adapter and registers for EventBus events until onDestroyView. A ProgressSetClickedEvent opens
 * the matching start screen for the tapped set.
 */
package pl.obsalix.omnibus.container.learn.progress.details;

import app.callbacks.ResultRouter;

import app.learn.progress.ProgressSetAdapter;
import app.learn.progress.ProgressSetClickedEvent;
import app.learn.progress.ProgressSetType;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.content.AppRepository;

import io.reactivex.Single;

import app.model.response.ContentPreview;

import app.databinding.ProgressListBinding;

import brataren.SessionManager;

import org.greenrobot.eventbus.EventBus;

import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;

import lombok.Data;

import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.common.ClassContext;
import pl.obsalix.omnibus.container.elaboration.ElaborationMapper;
import pl.obsalix.omnibus.container.elaboration.ElaborationStartFragment;
import pl.obsalix.omnibus.container.flashcard.ApiResultMapper;
import pl.obsalix.omnibus.container.flashcard.LearnFlashcardStartFragment;
import pl.obsalix.omnibus.container.learn.quiz.LearnQuizStartFragment;
import pl.obsalix.omnibus.fcm.trophy.DispatchingCallback;
import pl.obsalix.omnibus.model.api.ApiException;

import io.reactivex.Single;
import io.reactivex.Observable;
import io.reactivex.Single;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import app.avatar.ResponseMapper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.analytics.ScreenCode;

import decoration.ItemSpacingDecoration;

import filters.ItemFilter;
import org.greenrobot.eventbus.Subscribe;

/**
 * Lists completed progress sets of a given type.
 */
@SuppressWarnings("WeakerAccess")
public class LearnSubjectProgressDetailsFragment
        extends NestedFragment<LearnSubjectProgressDetailsFragment.LearnSubjectProgressDetailsFragmentData> {

    public static final int DEFAULT_VALUE = 0;
    public ProgressListBinding binding;
    public ProgressSetAdapter adapter;
    public AppRepository presenter;

    @Override
    public final void onBusData(@NonNull AppRepository apiService)
    {
        // The repository is kept in a field, and its api service supplies the request chosen
        // below.
        presenter =  apiService;

        Single data;
        // The type must be set: switching on a null enum throws NullPointerException before any
        // request is made.
        switch (fragmentData.getType())
        {
            // Flashcard and quiz results go through mapCompletedItems, which filters the items.
            // Elaborations are only mapped by ElaborationMapper and are not filtered.
            case FLASHCARDS:
                data = mapCompletedItems(ApiException.toSingle(
                        presenter.api.apiService.getCompletedSubjectFlashcardsSets(
                                SessionManager.instance.getClassId(), fragmentData.getSubjectId())));
                break;
            case QUIZZES:
                data = mapCompletedItems(ApiException.toSingle(
                        presenter.api.apiService.getCompletedSubjectQuizzes(
                                SessionManager.instance.getClassId(), fragmentData.getSubjectId())));
                break;
            case ELABORATION:
                data = ApiException.toSingle(
                        presenter.api.apiService.getCompletedSubjectElaborations(
                                SessionManager.instance.getClassId(), fragmentData.getSubjectId())).map(new ElaborationMapper(2));
                break;
            default:
                throw new IllegalArgumentException("Invalid ProgressSetType");
        }

        // The request runs on the io scheduler, and its result is delivered on the main thread,
        // where views may be touched.
        Single scheduled = data.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // ConsumerSingleObserver takes the success consumer first and the error consumer second.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(
                new ResultRouter(this, 3),
                new DispatchingCallback(this, 3));
        scheduled.subscribe(observer);
        // The observer is added to the fragment's disposables, so the request is disposed along
        // with them.
        disposables.add(observer);
    }

    @SuppressWarnings("ConstantConditions")
    @Nullable
    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_learn_subject_progress_details, container, false, null);

        // Posts the string resource tied to the chosen type.
        postFormattedMessage(fragmentData.getType().stringResId);

        // Configure recycler.
        binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recycler.addItemDecoration(new ItemSpacingDecoration());

        // Configure inner adapter.
        adapter = new ProgressSetAdapter(fragmentData.getType());
        binding.recycler.setAdapter(adapter);

        // The fragment registers here and unregisters in onDestroyView, so events arrive only
        // while the view exists. Registering twice without an unregister makes EventBus throw.
        EventBus.getDefault().register(this);

        return binding.getRoot();
    }


    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        // The view references are dropped after super.onDestroyView so they do not outlive the
        // view.
        binding = null;
        adapter = null;

        EventBus.getDefault().unregister(this);
    }


    @Override
    public final ScreenCode getScreenView() { return ScreenCode.LEARN; }


    /**
     * ThreadMode.MAIN delivers clicks on the main thread, so showNextFragment runs there whatever
     * thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("WeakerAccess")
    public void onEvent(ProgressSetClickedEvent evt)
    {
        NestedFragment fragment;
        ContentPreview set = evt.set;

        // Each branch builds its target's data from the tapped set's id and ClassContext.user(),
        // then creates and fills the target fragment. The switch is on the event's type, not this
        // fragment's type.
        switch (evt.setType)
        {
            case FLASHCARDS:
                LearnFlashcardStartFragment.LearnFlashcardStartFragmentData flashcardData =
                        LearnFlashcardStartFragment.buildData(set.getId(), ClassContext.user());
                fragment = new LearnFlashcardStartFragment();
                fragment.setFragmentData(flashcardData);
                break;
            case QUIZZES:
                LearnQuizStartFragment.LearnQuizStartFragmentData quizData
                        = LearnQuizStartFragment.createData(
                        set.getId(), ClassContext.user());
                fragment = new LearnQuizStartFragment();
                fragment.setFragmentData(quizData);
                break;
            case ELABORATION:
            {
                ElaborationStartFragment.ElaborationStartFragmentData data =
                        ElaborationStartFragment.newData(set.getId(),
                                ClassContext.user());
                fragment = new ElaborationStartFragment();
                fragment.setFragmentData(data);
                break;
            }
            default:
                throw new IllegalArgumentException("Invalid ProgressSetType.");
        }
        showNextFragment(fragment);

        // Only elaborations also post the set title, and they do so after the next fragment has
        // been shown.
        if (evt.setType == ProgressSetType.ELABORATION)
            postMessage(set.getTitle());
    }


    /**
     * The raw response is mapped by ApiResultMapper, flattened into single items by
     * ResponseMapper, kept or dropped by ItemFilter, and collected into one List. If every item is
     * filtered out, the Single emits an empty list.
     */
    public final Single mapCompletedItems(Single completables)
    {
        Single results = completables.map(new ApiResultMapper(4));
        return results.flattenAsObservable(new ResponseMapper(2))
                .filter(new ItemFilter(this, 7))
                .toList();
    }


    @Data
    @Parcel
    public static class LearnSubjectProgressDetailsFragmentData implements FragmentData {

        public long subjectId;
        public ProgressSetType type;

    }

}
