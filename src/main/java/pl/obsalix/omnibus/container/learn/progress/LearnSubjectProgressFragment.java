/*
 * Screen showing the signed-in user's learning progress in one subject. It draws a diamond circle,
 * one row per set type with the change since the last stored snapshot, and the subject's badges.
 * onCreateView inflates the layout and prepares the animation and list. onBusData, given the
 * repository, then sets the titles and starts a cached progress request; because it writes to
 * binding, it must follow onCreateView. onProgressReceived compares the new progress with the
 * stored BSubjectProgress, builds the rows, queries the badges, swaps the shimmer for the chart
 * and queues the new snapshot. Badge and trophy detail events open a detail screen only when the
 * sticky NestedFragmentClasses event named this class.
 */
package pl.obsalix.omnibus.container.learn.progress;

import app.callbacks.ActionConsumer;
import app.callbacks.MultiCallback;
import app.callbacks.IterableFunction;
import app.callbacks.ResultHandler;
import app.callbacks.SwitchRunnable;
import app.callbacks.TaskCallbackRouter;

import app.learn.progress.ProgressSetType;

import app.progress.SubjectProgressDao;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.w_2;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.content.AppRepository;
import app.content.DiamondCountSaver;

import com.airbnb.lottie.LottieComposition;
import com.facebook.login.q_2;
import com.facebook.shimmer.ShimmerFrameLayout;

import e4.QueryFinder;

import io.reactivex.Single;

import app.model.response.SubjectProgress;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import badges.OwnedBadge;

import app.databinding.SubjectBaseBinding;

import app.ui.event.NestedFragmentClasses;
import app.ui.event.ShowBadgeDetailsEvent;
import app.ui.event.ShowTrophyDetailsEvent;

import brataren.SessionManager;

import lombok.Data;

import app.ui.handlers.ContainerFragmentData;
import app.ui.handlers.NestedFragment;

import decoration.ItemSpacingDecoration;

import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.SubjectConstants;
import pl.obsalix.omnibus.container.flashcard.ApiResultMapper;
import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.container.learn.progress.details.LearnSubjectProgressDetailsFragment;
import pl.obsalix.omnibus.container.profile.collectibles.ProfileBadgeDetailsFragment;
import pl.obsalix.omnibus.container.profile.collectibles.ProfileTrophyDetailsFragment;
import pl.obsalix.omnibus.model.api.pojo.DiamondsProgress;
import pl.obsalix.omnibus.model.dao.badge.Badge;
import pl.obsalix.omnibus.model.dao.badge.BadgeEntityInfo;
import pl.obsalix.omnibus.model.dao.progress.BSubjectProgress;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClassInfo;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubject;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubjectInfo;
import pl.obsalix.omnibus.model.pojo.Progress;

import io.reactivex.Single;
import io.reactivex.Single;

import app.analytics.ScreenCode;

import vk.CacheKeys;
import androidx.core.content.ContextCompat;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LearnSubjectProgressFragment
        extends NestedFragment<LearnSubjectProgressFragment.LearnSubjectProgressFragmentData> {
    public static final int ID = 0;

    public static final int ZERO = 0;
    /**
     * Set from the sticky NestedFragmentClasses event; while it is null or names another class,
     * the badge and trophy handlers do nothing.
     */
    public Class<? extends NestedFragment> sourceClass;
    public AppRepository component;
    public SubjectBaseBinding binding;

    /**
     * Builds the data object from which this fragment later reads subjectId, in onBusData,
     * createRow and the progress handling.
     */
    public static LearnSubjectProgressFragmentData createData(long subjectId) {
        LearnSubjectProgressFragmentData data = new LearnSubjectProgressFragmentData();
        data.setSubjectId(subjectId);
        return data;
    }

    @Override
    public final void onBusData(AppRepository component) {
        this.component = component;

        //Process data
        SchoolSubject subject = (SchoolSubject) component.subjectDao.findById(fragmentData.getSubjectId());
        binding.titleView.setText(R.string.learn_subject_progress_toolbar_text);
        binding.subjectNameView.setText(subject.getName());

        //Make request
        long subjectId = fragmentData.getSubjectId();
        long classId = SessionManager.instance.getClassId();
        // The API call goes through requestCache under a key made from the class id and the
        // subject id, so another subject or class uses a separate entry.
        Single request = component.requestCache.fetch(
                component.api.apiService.getSubjectLearningProgress(classId, subjectId),
                new CacheKeys.SubjectProgressKey(classId, subjectId));
        DiamondCountSaver saver = new DiamondCountSaver(component, classId, subjectId);
        // The DiamondCountSaver runs on success, before mapping. Work is done on the io scheduler
        // and results are observed on the main thread, so the handlers that touch views run there.
        Single savedRequest = request.doOnSuccess(saver).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        ApiResultMapper mapper = new ApiResultMapper(3);
        Single mappedRequest = savedRequest.map(mapper);
        SwitchRunnable fallback = new SwitchRunnable(this, 1);
        // doFinally runs the SwitchRunnable after either success or error.
        Single progressRequest = mappedRequest.doFinally(fallback);
        q_2 onSuccess = new q_2(2, this, component);
        ActionConsumer onError = new ActionConsumer(this, 6);
        io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(onSuccess, onError);
        progressRequest.subscribe(observer);
        // Adding the observer to disposables ties the request to the fragment's other
        // subscriptions, so they can be disposed of together.
        disposables.add(observer);
    }

    //Task responses
    public static void onProgressReceived(LearnSubjectProgressFragment fragment,
            AppRepository component,
            SubjectProgress newProgress) {
        // The new totals are shown at once. The stored snapshot for this class, subject and user
        // is then looked up to serve as the baseline for the per-type deltas.
        fragment.binding.subjectProgressView.setProgress(newProgress);

        long subjectId = fragment.fragmentData.getSubjectId();
        BSubjectProgress oldProgress = (BSubjectProgress) component.subjectProgressQuery.findOne(
                new SubjectProgressDao.QueryParams(SessionManager.instance.getClassId(),
                        subjectId,
                        SessionManager.instance.getMyUserId()));
        if (oldProgress != null) {
            // The old snapshot is removed here and replaced by the one submitted at the end of
            // this method under the same key.
            component.subjectProgressQuery.remove(oldProgress);
        }
        DiamondsProgress d = oldProgress == null ? null : oldProgress.getProgress();
        // With no earlier snapshot, or one without progress, the new progress becomes its own
        // baseline, so each row compares a value with itself.
        if (d == null) {
            d = newProgress;
        }

        ArrayList<ProgressItem> rows = new ArrayList<>();
        Progress elaborations = newProgress.getElaborations();
        // Rows are added only for types whose max is above 0, the same types for which
        // SubjectProgressCircleView draws a segment. If quizzes have max 0, for example, only two
        // rows appear.
        if (elaborations.getMax() > 0) {
            rows.add(fragment.createRow(ProgressSetType.ELABORATION,
                    elaborations,
                    d.getElaborations()));
        }
        Progress flashcards = newProgress.getFlashcardSets();
        if (flashcards.getMax() > 0) {
            rows.add(fragment.createRow(ProgressSetType.FLASHCARDS,
                    flashcards,
                    d.getFlashcardSets()));
        }
        Progress quizzes = newProgress.getQuizzes();
        if (quizzes.getMax() > 0) {
            rows.add(fragment.createRow(ProgressSetType.QUIZZES, quizzes, d.getQuizzes()));
        }
        LearnSubjectProgressAdapter adapter = new LearnSubjectProgressAdapter(
                fragment.requireContext(),
                rows);
        fragment.binding.setsRecyclerView.setAdapter(adapter);

        //Trigger fetching set badges
        AppRepository fragmentComponent = fragment.component;
        long badgeSubjectId = fragment.fragmentData.getSubjectId();
        Set<Long> badgesIds = newProgress.getBadgesIds();
        long badgeClassId = SessionManager.instance.getClassId();
        QueryBuilder<Badge> builder = fragmentComponent.badgeDao.newQuery();
        // Badges are limited to those linked to both the current class and this subject.
        builder.link(BadgeEntityInfo.classRelation).equal(SchoolClassInfo.ID_PROPERTY, badgeClassId);
        builder.link(BadgeEntityInfo.subjectRelation).equal(SchoolSubjectInfo.ID_PROPERTY, badgeSubjectId);
        Query<Badge> query = builder.build();
        QueryFinder finder = new QueryFinder(query);
        Single badges = Single.create(finder);
        IterableFunction toIterable = new IterableFunction(9);
        // The query result is flattened into single badges, each mapped together with the badge
        // ids from the new progress, then collected back into one list. The work runs on io and
        // the result arrives on the main thread.
        Single ownedBadges = badges.flattenAsObservable(toIterable)
                .map(new MultiCallback(badgesIds, 2))
                .toList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        ResultHandler onBadges = new ResultHandler(fragment, 5);
        TaskCallbackRouter onBadgesError = new TaskCallbackRouter(fragment, 3);
        io.reactivex.internal.observers.ConsumerSingleObserver badgesObserver = new io.reactivex.internal.observers.ConsumerSingleObserver<>(onBadges, onBadgesError);
        ownedBadges.subscribe(badgesObserver);
        fragment.disposables.add(badgesObserver);

        // The chart becomes visible and the shimmer placeholder is stopped and removed only once
        // data has arrived.
        fragment.binding.subjectProgressView.setVisibility(View.VISIBLE);
        ShimmerFrameLayout shimmerLayout = fragment.binding.shimmerLayout;
        shimmerLayout.hideShimmer();
        fragment.binding.shimmerLayout.setVisibility(View.GONE);

        long savedSubjectId = fragment.fragmentData.getSubjectId();
        long userId = SessionManager.instance.getMyUserId();
        long classId = SessionManager.instance.getClassId();
        SubjectProgressDao.QueryParams key = new SubjectProgressDao.QueryParams(classId, savedSubjectId, userId);
        // Queues the new progress as the snapshot that the next call will read as its baseline.
        component.subjectProgressQuery.submitTask(key, new BSubjectProgress(classId,
                savedSubjectId,
                userId,
                newProgress));
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_learn_subject_progress,
                container,
                false,
                null);
        binding.menuIcon.setOnClickListener(new ProgressClickListener());

        // The parent must be a LearnContainerFragment, or this cast throws.
        LearnContainerFragment fragment = (LearnContainerFragment) requireParentFragment();
        LottieComposition preSetAnimation = fragment.animation;

        // A composition already held by the parent is reused. Otherwise the animation file is
        // looked up by subject id, which is narrowed to int for that lookup.
        if (preSetAnimation != null) {
            binding.animationView.setComposition(preSetAnimation);
        } else {
            String animationName = SubjectConstants.subjectsById.get((int) fragmentData.getSubjectId()).path;
            binding.animationView.setAnimation(animationName);
        }
        // Lottie progress runs from 0 to 1, so 0.5 shows the middle frame.
        binding.animationView.setProgress(0.5f);

        LinearLayoutManager layout = new LinearLayoutManager(requireContext(),
                RecyclerView.VERTICAL,
                false);
        binding.setsRecyclerView.setLayoutManager(layout);
        binding.setsRecyclerView.addItemDecoration(new ItemSpacingDecoration());
        binding.progressBar.setVisibility(View.VISIBLE);

        // Registered after the binding exists, because the sticky NestedFragmentClasses event may
        // be delivered during register.
        EventBus.getDefault().register(this);

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(NestedFragmentClasses sourceClass) {
        // As a sticky subscription, this receives the last posted value as soon as the fragment
        // registers.
        this.sourceClass = sourceClass.nestedClass;
    }

    @Override
    public final boolean isTopLevel() {
        // When the motion layout is at its end state, it is reset to progress 0 and true is
        // returned; in any other state nothing changes and false is returned.
        if (binding.motionLayout.getCurrentState() == binding.motionLayout.getEndState()) {
            binding.motionLayout.setProgress(0f);
            return true;
        } else {
            return false;
        }
    }

    public final ProgressItem createRow(ProgressSetType type, Progress now, Progress before) {

        // count takes the current value and progressPercent the maximum. delta is 0 when there is
        // no baseline; otherwise it is now.distanceTo(before).
        int value = now.getCurrent();
        int percent = now.getMax();
        int delta = before == null ? 0 : now.distanceTo(before);
        LearnSubjectProgressDetailsFragment.LearnSubjectProgressDetailsFragmentData data =
                new LearnSubjectProgressDetailsFragment.LearnSubjectProgressDetailsFragmentData();
        data.setSubjectId(this.fragmentData.getSubjectId());
        data.setType(type);

        // The click callback carries a details data object holding this subject id and the row's
        // set type.
        w_2 click = new w_2(5, this, data);
        ProgressItem progressItem = new ProgressItem(click);
        progressItem.count = value;
        progressItem.progressPercent = percent;
        progressItem.delta = delta;
        // The title and color come from the resource ids stored on the set type.
        progressItem.title = getResources().getString(type.stringResId);
        progressItem.color = ContextCompat.getColor(requireContext(), type.colorResId);

        return progressItem;
    }

    @Subscribe
    public void onEvent(ShowBadgeDetailsEvent event) {
        // Only the fragment whose class matches the last NestedFragmentClasses event acts, so
        // other registered nested fragments ignore the same event.
        if (sourceClass == getClass()) {
            OwnedBadge badge = event.badge;
            ProfileBadgeDetailsFragment.ProfileBadgeDetailsFragmentData data =
                    new ProfileBadgeDetailsFragment.ProfileBadgeDetailsFragmentData();
            // The detail screen gets the badge id and whether the user owns it.
            data.setBadgeId(badge.badge.getId());
            data.setOwned(badge.owned);
            ProfileBadgeDetailsFragment fragment = new ProfileBadgeDetailsFragment();
            fragment.setFragmentData(data);
            showNextFragment(fragment);
        }
    }

    @Subscribe
    public void onEvent(ShowTrophyDetailsEvent event) {
        if (sourceClass == getClass()) {
            ProfileTrophyDetailsFragment.ProfileTrophyDetailsFragmentData data = ProfileTrophyDetailsFragment.createData(
                    event.trophy);
            ProfileTrophyDetailsFragment fragment = new ProfileTrophyDetailsFragment();
            fragment.setFragmentData(data);
            showNextFragment(fragment);
        }
    }

    @Override
    public final ScreenCode getScreenView() {
        return ScreenCode.LEARN;
    }

    @Parcel
    @Data
    public static class LearnSubjectProgressFragmentData implements ContainerFragmentData {

        public long subjectId;
    }
}
