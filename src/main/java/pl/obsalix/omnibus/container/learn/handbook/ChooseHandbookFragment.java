/*
 * Lets the user page through one school subject's handbooks and make one of them the subject's
 * active handbook, or drop it. onCreateView wires the pager, the arrow buttons and the choose
 * button, and registers with EventBus. onBusData fills HandbookPagerAdapter from handbookDao and
 * shows a progress dialog until repository.observeUnread terminates; ChooseHandbookRunnable then
 * attaches the adapter and opens the active handbook's page. showPage keeps the button text,
 * arrows and titles in step with the page. ChooseButtonListener sends the set or remove request,
 * runs HandbookActivator or HandbookRemover on success, and reports an analytics event.
 */
package pl.obsalix.omnibus.container.learn.handbook;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import app.callbacks.ActionConsumer;
import app.callbacks.CallbackHandler;
import app.callbacks.DispatchConsumer;
import app.callbacks.EventRouter;
import app.callbacks.DispatchCallback;
import app.callbacks.ResultHandler;

import app.databinding.SlideshowBinding;

import io.reactivex.Single;

import app.ui.event.FragmentTransition;

import app.ui.handlers.NestedFragment;

import java.util.List;

import app.callbacks.DispatchCallback;

import lombok.Data;

import brataren.SessionManager;

import org.parceler.Parcel;

import paging.PagerHelper;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.container.learn.LearnFragment;
import pl.obsalix.omnibus.event.TransitionParams;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.dao.author.Author;
import pl.obsalix.omnibus.model.dao.handbook.Handbook;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubject;
import pl.obsalix.omnibus.traffic.Traffic;

import app.content.AppRepository;
import repository.HandbookActivator;
import app.content.HandbookRemover;

import io.reactivex.Single;
import io.reactivex.Single;

import app.tabs.SectionTab;
import org.greenrobot.eventbus.EventBus;
import timber.log.Timber;

public class ChooseHandbookFragment extends NestedFragment<ChooseHandbookFragment.FragmentData> {

    public static final int FIRST_PAGE = 0;

    public SlideshowBinding binding;
    public AppRepository repository;
    public HandbookPagerAdapter adapter;
    public app.ui.widgets.ProgressDialog progressDialog;

    /**
     * Builds the screen's arguments, not the fragment itself; the long is boxed into subjectId.
     */
    public static FragmentData newInstance(long subjectId) {
        FragmentData fragmentData = new FragmentData();
        fragmentData.setSubjectId(subjectId);
        return fragmentData;
    }

    /**
     * fragmentData must already hold a subjectId, because it is unboxed to long below.
     */
    @Override
    public final void onBusData(AppRepository repository) {
        Timber.d("KK: HANDBOOK CHOOSE SERVICE!", new Object[0]);
        this.repository = repository;
        progressDialog = new app.ui.widgets.ProgressDialog(getContext());
        progressDialog.setMessage(getResources().getString(R.string.progress_dialog_setting));

        long subjectId = fragmentData.getSubjectId();
        progressDialog.show();
        adapter = new HandbookPagerAdapter(getChildFragmentManager(),
                repository.getSchoolClass(SessionManager.instance.getClassId()).getSchoolType().getTarget(),
                (SchoolSubject) repository.subjectDao.findById(subjectId));
        // doOnTerminate sits after observeOn, so ChooseHandbookRunnable kind 0 runs on the main
        // thread after success or error, but not after disposal.
        addDisposable(repository.observeUnread(subjectId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new ChooseHandbookRunnable(this, 0))
                .subscribe(new DispatchCallback(this, 3), new CallbackHandler(1)));
        // This query runs on the calling thread, so handbooks is full before the terminate action
        // hands the adapter to the pager.
        List<Handbook> handbooks = repository.handbookDao.buildQuery(SessionManager.instance.getClassId(), subjectId).find();
        adapter.handbooks.clear();
        adapter.handbooks.addAll(handbooks);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_handbook, container, false, null);
        setToolbarTitle(R.string.handbook_toolbar_title);

        // Both swipes and arrow clicks end here, so showPage refreshes the labels on every page
        // change.
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public final void onPageSelected(int position) {
                showPage(position);
            }

        });
        binding.pager.setPageTransformer(false, new PagerHelper(binding.pager));
        // Steps back one page with smooth scrolling; does nothing on the first page.
        binding.slideImage.setOnClickListener(view -> {
            int currentItem = binding.pager.getCurrentItem();
            if (currentItem != FIRST_PAGE) {
                binding.pager.setCurrentItem(currentItem - 1, true);
            }
        });
        // Steps forward one page; does nothing on the last page, getCount() - 1.
        binding.nextSlideImage.setOnClickListener(view -> {
            int currentItem = binding.pager.getCurrentItem();
            if (currentItem != adapter.getCount() - 1) {
                binding.pager.setCurrentItem(currentItem + 1, true);
            }
        });
        binding.button.setOnClickListener(new ChooseButtonListener());
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
        adapter = null;
        // The dialog is dismissed and cleared only if it is still showing.
        if (progressDialog != null && progressDialog.dialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns true and, as a side effect, posts a transition back to the learn screen on its
     * scopes tab.
     */
    @Override
    public final boolean isTopLevel() {
        openLearnScope(SectionTab.SCOPES);
        return true;
    }

    /**
     * Opens LearnFragment nested in LearnContainerFragment for the same subject on the given tab.
     * The transition removes the last nested fragment of the destination container.
     */
    public final void openLearnScope(SectionTab page) {
        TransitionParams params = new TransitionParams(LearnContainerFragment.class);
        params.setNestedClass(LearnFragment.class);
        params.setFragmentDataForNested(LearnFragment.createData(fragmentData.getSubjectId(), page));
        FragmentTransition transition = new FragmentTransition(params);
        transition.setOptions(FragmentTransition.TransitionOption.REMOVE_LAST_NESTED_FRAGMENT_FOR_DESTINATION_CONTAINER);
        EventBus.getDefault().post(transition);
    }

    @Override
    public final app.analytics.ScreenCode getScreenView() {
        return app.analytics.ScreenCode.LEARN;
    }

    /**
     * position must be a valid index into adapter.handbooks. With a single handbook both arrows
     * are hidden, because page 0 is both first and last.
     */
    public final void showPage(int position) {
        boolean isSelected = adapter.isSelected(position);
        binding.button.setText(isSelected ? getString(R.string.resign_button) : getString(R.string.choose_button));
        binding.slideImage.setVisibility(position == FIRST_PAGE ? View.INVISIBLE : View.VISIBLE);
        binding.nextSlideImage.setVisibility(position == (adapter.handbooks.size() - 1) ? View.INVISIBLE : View.VISIBLE);
        binding.titleSwitcher.setText(adapter.handbooks.get(position).getTitle());
        TextSwitcher subtitleSwitcher = binding.subtitleSwitcher;
        // For authors A B and C D the builder holds "A B, C D, " and the trimmed result is "A B, C
        // D". With no authors the first subtitle line is empty.
        StringBuilder authors = new StringBuilder();
        for (Author author : adapter.handbooks.get(position).getAuthors()) {
            authors.append(author.getName());
            authors.append(" ");
            authors.append(author.getSurname());
            authors.append(", ");
        }
        // drop the trailing separator
        String authorList = authors.length() > 0 ? authors.substring(0, authors.length() - 2) : "";
        subtitleSwitcher.setText(new StringBuilder().append(authorList).append("\n")
                .append(adapter.handbooks.get(position).getPublisher()).toString());
    }

    @Data
    @Parcel
    public static class FragmentData implements app.ui.handlers.FragmentData {

        public Long subjectId;

    }

    /**
     * Toggles the active handbook for the current page: removes it when it is already active,
     * otherwise sets it.
     */
    public final class ChooseButtonListener implements View.OnClickListener {

        public app.ui.widgets.ProgressDialog progress;
        public final ChooseHandbookFragment outerFragment = ChooseHandbookFragment.this;

        public ChooseButtonListener() {
            // Replaced by a new dialog on every click before it is used.
            progress = new app.ui.widgets.ProgressDialog(getContext());
        }

        /** The screen this listener belongs to. */
        public ChooseHandbookFragment getOwner() {
            return ChooseHandbookFragment.this;
        }

        @Override
        public final void onClick(View v) {
            int currentItem = binding.pager.getCurrentItem();
            // subjectId is unboxed in both branches, so it must be set.
            Long subjectId = fragmentData.getSubjectId();
            progress = new app.ui.widgets.ProgressDialog(getContext());
            progress.dialog.setCancelable(false);

            // The analytics title is read back from handbookDao using the page's handbook id.
            String handbookTitle = ((Handbook) repository.handbookDao.findById(adapter.handbooks.get(currentItem).getId())).getTitle();
            // The label reflects the state before the request; nothing between here and the branch
            // changes the adapter, so it matches the branch taken.
            String handbookOption = adapter.isSelected(currentItem) ? "rezygnuj_podrecznik" : "ustaw_podrecznik";

            if (adapter.isSelected(currentItem)) {
                long subjectIdValue = subjectId;
                progress.setMessage(getString(R.string.progress_dialog_removing));
                progress.show();
                Single request = ApiException.toSingle(repository.api.apiService.removeSubjectActiveHandbook(
                        SessionManager.instance.getClassId(), subjectIdValue));
                HandbookRemover remover = new HandbookRemover(repository, subjectIdValue);
                // doOnSuccess sits before observeOn, so HandbookRemover runs before the result
                // moves to the main thread, and only on success.
                Single scheduled = request.doOnSuccess(remover).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                Single finished = scheduled.doFinally(new DispatchCallback(progress, 1));
                // The first consumer takes the success value and the second takes the error. The
                // observer is added to disposables so the subscription can be disposed later.
                io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(new ActionConsumer(this, 5), new ResultHandler(this, 4));
                finished.subscribe(observer);
                disposables.add(observer);
            } else {
                long subjectIdValue = subjectId;
                progress.setMessage(getString(R.string.progress_dialog_setting));
                progress.show();
                long handbookId = adapter.handbooks.get(currentItem).getId();
                Single request = ApiException.toSingle(repository.api.apiService.setSubjectActiveHandbook(
                        SessionManager.instance.getClassId(), subjectIdValue, handbookId));
                HandbookActivator activator = new HandbookActivator(repository, subjectIdValue, handbookId);
                Single scheduled = request.doOnSuccess(activator).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                // CallbackRunnable kind 0 dismisses this progress dialog after success, error or
                // disposal.
                Single finished = scheduled.doFinally(new CallbackRunnable(progress, 0));
                io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(new EventRouter(this, 2), new DispatchConsumer(this, 6));
                finished.subscribe(observer);
                disposables.add(observer);
            }
            // Sent right after subscribing, whether or not the request later succeeds.
            Traffic.getInstance().sendEvent(Traffic.TrafficEvent.STUDY_CHOOSE_HANDBOOK, handbookOption, handbookTitle);
        }

    }

}
