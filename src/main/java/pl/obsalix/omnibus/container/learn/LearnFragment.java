/*
 * Hosts the learn screen: an animated subject carousel above a two-tab pager for topics and
 * handbooks, inside a motion layout that can expand and collapse. onCreateView inflates the
 * binding, wires the tabs, the carousel swipe and click listeners, restores the motion state from
 * fragmentData, registers on the EventBus and may show a one-time questionnaire. onBusData later
 * receives the repository, picks a subject, builds one hidden Lottie icon per subject and selects
 * the current page. applyPageSelection then updates the arrows, posts a sticky ParentSelectedEvent
 * and either loads the subject's unread data or falls back to the scopes tab. binding is null
 * after onDestroyView, which applyPageSelection checks.
 */
package pl.obsalix.omnibus.container.learn;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.t1_2;
import androidx.appcompat.widget.y1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import app.analytics.ScreenCode;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;

import app.common.RadioGroupPageListener;

import app.content.AppRepository;

import app.databinding.SubjectsBinding;

import app.dispatch2.CallbackDispatcher;

import app.ui.event.FragmentTransition;
import app.ui.event.NestedFragmentClasses;
import app.ui.event.RequestBuilder;
import app.ui.event.ShowDialogFragmentEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.ui.handlers.ActionClickListener;
import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;
import app.ui.handlers.ViewActionClickListener;

import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.log.Logger2;

import lombok.Getter;
import lombok.Setter;

import app.spinner2.NavigationClickListener;

import brataren.SessionManager;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.SwipeRadioPager;
import pl.obsalix.omnibus.container.learn.handbook.ChooseHandbookFragment;
import pl.obsalix.omnibus.search.SearchFragment;
import pl.obsalix.omnibus.container.learn.progress.LearnSubjectProgressFragment;
import pl.obsalix.omnibus.container.learn.subject.MotionTransitionListener;
import pl.obsalix.omnibus.container.learn.subject.SubjectsAnimatedView;
import pl.obsalix.omnibus.event.TransitionParams;
import pl.obsalix.omnibus.fcm.trophy.DispatchingCallback;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubject;
import pl.obsalix.omnibus.model.preference.OfflinePreferences;
import pl.obsalix.omnibus.traffic.Traffic;

import app.questionnaire.dialog.QuestionnaireDialogFragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import learn.subject.ScrollToPositionTask;
import learn.subject.SubjectPagerAdapter;

import learnevents.SelectHandbookEvent;
import subjectevents.ShowSubjectProgressEvent;
import events.ParentSelectedEvent;

import swipe.MotionLayoutOnSwipe;

import app.tabs.SectionPagerAdapter;
import app.tabs.SectionTab;

/**
 * fragmentData is inherited. service is assigned only in onBusData, so hasHandbooks, loadSubject
 * and the NestedFragmentClasses handler need onBusData to have run with a non-null repository.
 */
public class LearnFragment extends NestedFragment<LearnFragment.LearnFragmentData> {

    /**
     * Its five fields travel through LearnFragment$LearnFragmentData$$Parcelable in a fixed order,
     * so a new field must be added to both write and read there.
     */
    @Parcel
    public static class LearnFragmentData implements FragmentData {
        public long schoolSubjectId;
        @Getter
        public String selectedSchool;
        @Getter
        public String selectedClass;
        @Getter
        public SectionTab currPage;
        /**
         * Holds a MotionLayout state id, which is compared with the layout's end state to decide
         * whether to restore the expanded position.
         */
        @Getter @Setter
        public int animationCurrState;

        public long getSchoolSubjectId() {
            return schoolSubjectId;
        }

        /**
         * Besides storing the id, persists it under subject_id in the offline shared preferences
         * through apply(), which writes asynchronously. Assigning the public field directly skips
         * that write.
         */
        public void setSchoolSubjectId(long schoolSubjectId) {
            SessionManager.instance.offlinePrefs.sharedPrefs.edit()
                    .putLong("subject_id", schoolSubjectId).apply();
            this.schoolSubjectId = schoolSubjectId;
        }

        public void setSelectedSchool(String selectedSchool) {
            this.selectedSchool = selectedSchool;
        }

        public void setSelectedClass(String selectedClass) {
            this.selectedClass = selectedClass;
        }

        public void setCurrPage(SectionTab currPage) {
            this.currPage = currPage;
        }

        @Override
        public String toString() {
            return "LearnFragment.LearnFragmentData(schoolSubjectId=" + getSchoolSubjectId()
                    + ", selectedSchool=" + getSelectedSchool()
                    + ", selectedClass=" + getSelectedClass()
                    + ", currPage=" + getCurrPage()
                    + ", animationCurrState=" + getAnimationCurrState() + ")";
        }

        /**
         * equals asks the other object's canEqual, so equality holds only when both sides accept
         * each other's type.
         */
        public boolean canEqual(Object o) {
            return o instanceof LearnFragmentData;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof LearnFragmentData)) {
                return false;
            }
            LearnFragmentData other = (LearnFragmentData) o;
            if (!other.canEqual(this)) {
                return false;
            }
            // All five fields take part. The strings and the page compare null-safely, so two
            // nulls count as equal.
            if (getSchoolSubjectId() != other.getSchoolSubjectId()) {
                return false;
            }
            if (getAnimationCurrState() != other.getAnimationCurrState()) {
                return false;
            }
            String selectedSchool = getSelectedSchool();
            String otherSelectedSchool = other.getSelectedSchool();
            if (selectedSchool == null ? otherSelectedSchool != null : !selectedSchool.equals(otherSelectedSchool)) {
                return false;
            }
            String selectedClass = getSelectedClass();
            String otherSelectedClass = other.getSelectedClass();
            if (selectedClass == null ? otherSelectedClass != null : !selectedClass.equals(otherSelectedClass)) {
                return false;
            }
            SectionTab currPage = getCurrPage();
            SectionTab otherCurrPage = other.getCurrPage();
            if (currPage == null ? otherCurrPage != null : !currPage.equals(otherCurrPage)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses multiplier 59 and adds 43 for each null reference field. The long id is folded
            // by XOR of its two halves, so an id of 5 gives 5 and the first step makes 1 * 59 + 5
            // = 64.
            final int prime = 59;
            int result = 1;
            long schoolSubjectId = getSchoolSubjectId();
            result = result * prime + (int) (schoolSubjectId ^ (schoolSubjectId >>> 32));
            result = result * prime + getAnimationCurrState();
            String selectedSchool = getSelectedSchool();
            result = result * prime + (selectedSchool == null ? 43 : selectedSchool.hashCode());
            String selectedClass = getSelectedClass();
            result = result * prime + (selectedClass == null ? 43 : selectedClass.hashCode());
            SectionTab currPage = getCurrPage();
            result = result * prime + (currPage == null ? 43 : currPage.hashCode());
            return result;
        }
    }

    public AppRepository service;
    /**
     * Index into the class's subject list used by onBusData when no subject has been chosen.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Reset to 0 on each view creation and later copied from fragmentData's animation state by the
     * second transition callback.
     */
    public int state;
    public SubjectsBinding binding;

    /**
     * Goes through setSchoolSubjectId, so building this data also writes subject_id to shared
     * preferences.
     */
    public static LearnFragmentData createData(long schoolSubjectId, SectionTab currPage) {
        LearnFragmentData data = new LearnFragmentData();
        data.setSchoolSubjectId(schoolSubjectId);
        data.setCurrPage(currPage);
        return data;
    }

    /**
     * Same as createData with school and class added, and the page fixed to SCOPES.
     */
    public static LearnFragmentData createScopesData(String selectedSchool, String selectedClass, long schoolSubjectId) {
        LearnFragmentData data = new LearnFragmentData();
        data.setSchoolSubjectId(schoolSubjectId);
        data.setSelectedSchool(selectedSchool);
        data.setSelectedClass(selectedClass);
        data.setCurrPage(SectionTab.SCOPES);
        return data;
    }

    @Override
    public final ScreenCode getScreenView() {
        return ScreenCode.LEARN;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn, container, false, null);
        state = 0;
        // Built only for its constructor's side effects of setting the pager adapter and linking
        // the radio group and pager. The instance is not kept.
        new LearnFragment.TabsController(binding.pager);

        LearnCallbacks callbacks = new LearnCallbacks(this, 0);
        binding.animatedView.binding.viewPager.addOnPageChangeListener(new MotionLayoutOnSwipe(callbacks));
        binding.firstSlide.setOnClickListener(new ActionClickListener(this, 2));
        binding.secondSlide.setOnClickListener(new ViewActionClickListener(this, 2));

        binding.iconImage.setOnClickListener(new NavigationClickListener(2));
        binding.contentFrame.setOnClickListener(v -> showNextFragment(SearchFragment.newInstance()));

        // If the saved state was the end state, the motion layout jumps straight to full progress
        // so the expanded layout returns.
        if (fragmentData != null) {
            if (fragmentData.getAnimationCurrState() == binding.motionLayout.getEndState()) {
                binding.motionLayout.setProgress(1f);
            }
        }

        // The first callback saves the layout's current state into fragmentData, and the second
        // copies that saved value into state.
        binding.motionLayout.setTransitionListener(new MotionTransitionListener(
                () -> fragmentData.setAnimationCurrState(binding.motionLayout.getCurrentState()),
                () -> state = fragmentData.getAnimationCurrState()
        ));

        // Pairs with the unregister in onDestroyView. Both onEvent handlers only receive events
        // while the view exists.
        EventBus.getDefault().register(this);

        SessionManager sessionManager = SessionManager.instance;
        // Long.MAX_VALUE marks an unset start time. The first visit stores now plus 86,400,000 ms
        // (one day), so the questionnaire can only appear from a day after that first visit.
        long questionnaire17682StartTime = sessionManager.offlinePrefs.sharedPrefs
                .getLong("questionnaire17682_start_time", Long.MAX_VALUE);
        if (questionnaire17682StartTime == Long.MAX_VALUE) {
            OfflinePreferences offlinePreferences = sessionManager.offlinePrefs;
            offlinePreferences.sharedPrefs.edit().putLong("questionnaire17682_start_time",
                    System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS)).apply();
        }

        boolean shouldShowQuestionnaire = false;

        SessionManager sessionManager1 = SessionManager.instance;

        // Shows only if the questionnaire has not been shown and the start time has passed. On the
        // very first visit the time was just set one day ahead, so this is false.
        if (!sessionManager1.offlinePrefs.sharedPrefs.getBoolean("is_questionnaire17682_showed", false)
                && System.currentTimeMillis() >= sessionManager1.offlinePrefs.sharedPrefs
                        .getLong("questionnaire17682_start_time", Long.MAX_VALUE)) {

            ConfigGetParameterHandler parameterHandler = FirebaseRemoteConfig.getInstance().getHandler;
            String key = "isQuestionnaire17682Enabled";

            // boolean flag from the active values, falling back to the default values
            ConfigContainer activeValues = ConfigGetParameterHandler.getConfigsFromCache(parameterHandler.activatedConfigsCache);
            String activeValue = null;
            if (activeValues != null) {
                try {
                    activeValue = activeValues.getConfigs().getString(key);
                } catch (JSONException e) {
                    activeValue = null;
                }
            }

            boolean isEnabled;
            // The string must match the remote config true or false pattern. Listeners are
            // notified only when the activated value decides the result.
            if (activeValue != null && ConfigGetParameterHandler.TRUE_REGEX.matcher(activeValue).matches()) {
                parameterHandler.callListeners(key, ConfigGetParameterHandler.getConfigsFromCache(parameterHandler.activatedConfigsCache));
                isEnabled = true;
            } else if (activeValue != null && ConfigGetParameterHandler.FALSE_REGEX.matcher(activeValue).matches()) {
                parameterHandler.callListeners(key, ConfigGetParameterHandler.getConfigsFromCache(parameterHandler.activatedConfigsCache));
                isEnabled = false;
            } else {
                // Falls back to the default configs without notifying listeners. A missing or
                // unparsable default leaves defaultValue null.
                ConfigContainer defaultValues = ConfigGetParameterHandler.getConfigsFromCache(parameterHandler.defaultConfigsCache);
                String defaultValue = null;
                if (defaultValues != null) {
                    try {
                        defaultValue = defaultValues.getConfigs().getString(key);
                    } catch (JSONException e) {
                        // no default value for this key
                    }
                }
                if (defaultValue != null && ConfigGetParameterHandler.TRUE_REGEX.matcher(defaultValue).matches()) {
                    isEnabled = true;
                } else {
                    // Logs a warning when the default is missing or is neither true nor false. The
                    // result is then false.
                    if (defaultValue == null || !ConfigGetParameterHandler.FALSE_REGEX.matcher(defaultValue).matches()) {
                        Log.w("FirebaseRemoteConfig",
                                String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", key));
                    }
                    isEnabled = false;
                }
            }

            if (isEnabled) {

                shouldShowQuestionnaire = true;

            }
        }

        // The dialog is handed to the bus, and the shown flag is set at once. Later views skip it
        // whether or not the dialog was displayed.
        if (shouldShowQuestionnaire) {
            QuestionnaireDialogFragment questionnaireDialogFragment = new QuestionnaireDialogFragment();
            EventBus.getDefault().post(new ShowDialogFragmentEvent(questionnaireDialogFragment));
            SessionManager.instance.offlinePrefs.sharedPrefs.edit()
                    .putBoolean("is_questionnaire17682_showed", true).apply();
        }

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Saves the motion state before binding is nulled. Reading it after would fail.
        fragmentData.setAnimationCurrState(binding.motionLayout.getCurrentState());
        binding.animatedView.binding.viewPager.clearOnPageChangeListeners();
        binding = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Counts handbooks for the session's class and fragmentData's subject. It does not use
     * loadSubject's argument.
     */
    public final boolean hasHandbooks() {
        return service.handbookDao.buildQuery(
                        SessionManager.instance.getClassId(), fragmentData.getSchoolSubjectId()
                ).count() != 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShowSubjectProgressEvent event) {
        // Stores the carousel's current Lottie composition on the parent container. The next
        // onBusData takes it from there once and clears it.
        long schoolSubjectId = event.schoolSubjectId;
        ((LearnContainerFragment) requireParentFragment()).animation =
                binding.animatedView.getCurrent().getComposition();
        LearnSubjectProgressFragment.LearnSubjectProgressFragmentData learnSubjectProgressFragmentData =
                LearnSubjectProgressFragment.createData(schoolSubjectId);
        LearnSubjectProgressFragment nestedFragment = new LearnSubjectProgressFragment();
        nestedFragment.setFragmentData(learnSubjectProgressFragmentData);
        showNextFragment(nestedFragment);
    }

    @Override
    public final boolean isTopLevel() {
        // Returns true when it stepped the view back: first from the handbook tab to scopes, then
        // from the expanded motion state to the collapsed one. Otherwise it returns false.
        if (binding.pager.getCurrentItem() == SectionTab.HANDBOOK.ordinal()) {
            binding.pager.setCurrentItem(SectionTab.SCOPES.ordinal());
            return true;
        }
        if (binding.motionLayout.getCurrentState() == binding.motionLayout.getEndState()) {
            binding.motionLayout.setProgress(0f);
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(NestedFragmentClasses nestedFragmentEvent) {
        // Reacts only when the event names this class. It then looks up the current subject's name
        // and sends it as a STUDY_SHOW_SUBJECT traffic event.
        if (nestedFragmentEvent.nestedClass == getClass()) {
            String subjectName = ((SchoolSubject) service.subjectDao
                    .findById(fragmentData.getSchoolSubjectId())).getName();
            Traffic.getInstance().sendEvent(Traffic.TrafficEvent.STUDY_SHOW_SUBJECT, subjectName);
        }
    }

    /**
     * With handbooks, observes the subject's unread data on the io scheduler and delivers it on
     * the main thread. The subscription goes through addDisposable. Without handbooks, switches to
     * scopes and posts SelectHandbookEvent with -1 and false.
     */
    public final void loadSubject(long schoolSubjectId) {
        if (hasHandbooks()) {
            addDisposable(
                    service.observeUnread(schoolSubjectId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    new DispatchingCallback(this, 2),
                                    new CallbackDispatcher(this, 4)
                            )
            );
        } else {
            binding.pager.setCurrentItem(SectionTab.SCOPES.ordinal());
            EventBus.getDefault().post(new SelectHandbookEvent(-1L, false, null));
        }
    }

    /**
     * As an inner class it reads the enclosing fragment's binding, so it must be created after
     * binding is inflated. The checked-change and page-change listeners keep the radio buttons and
     * pager in step both ways.
     */
    public final class TabsController extends SwipeRadioPager<SectionPagerAdapter> {

        public TabsController(ViewPager pager) {
            super(pager, binding.includedBlocks.lapGroup,
                    binding.includedBlocks.lap1Button, binding.includedBlocks.lap2Button
            );
            SectionPagerAdapter adapter = new SectionPagerAdapter(getChildFragmentManager());
            this.viewPager.setAdapter(adapter);
            this.radioGroup.setOnCheckedChangeListener(new TabCheckedListener(this));
            this.viewPager.addOnPageChangeListener(new RadioGroupPageListener(radioGroup));
            this.firstButton.setText(R.string.topics);
            this.secondButton.setText(R.string.handbook);
        }
    }

    /**
     * Does nothing once the view is gone. It posts the subject id sticky so subscribers
     * registering later still receive it.
     */
    public static void applyPageSelection(LearnFragment fragment, int position) {
        if (fragment.binding != null) {
            fragment.updateNavButtons(position);
            EventBus.getDefault().postSticky(new ParentSelectedEvent(fragment.fragmentData.getSchoolSubjectId()));
            fragment.loadSubject(fragment.fragmentData.getSchoolSubjectId());
        }
    }

    /**
     * With handbooks, posts a FragmentTransition to LearnContainerFragment that opens
     * ChooseHandbookFragment for the current subject after clearing that container's nested
     * fragments. Otherwise it posts a RequestBuilder carrying the no-handbooks message.
     */
    public final void openHandbook() {
        if (hasHandbooks()) {
            TransitionParams transitionParams = new TransitionParams(LearnContainerFragment.class);
            transitionParams.setNestedClass(ChooseHandbookFragment.class);
            transitionParams.setFragmentDataForNested(ChooseHandbookFragment.newInstance(fragmentData.getSchoolSubjectId()));
            FragmentTransition fragmentTransition = new FragmentTransition(transitionParams);
            fragmentTransition.setOptions(FragmentTransition.TransitionOption.REMOVE_ALL_NESTED_FRAGMENTS_FOR_DESTINATION_CONTAINER);
            EventBus.getDefault().post(fragmentTransition);
        } else {
            EventBus.getDefault().post(new RequestBuilder(
                    getString(R.string.learn_handbook_no_handbooks_toast_message)));
        }
    }

    /**
     * Hides the first arrow on page 0 and the second on the last subject. With four subjects, page
     * 3 hides the second arrow.
     */
    public final void updateNavButtons(int pageIndex) {
        binding.firstSlide.setVisibility(pageIndex == 0 ? View.INVISIBLE : View.VISIBLE);
        binding.secondSlide.setVisibility(
                pageIndex == binding.animatedView.adapter.subjects.size() - 1 ?
                        View.INVISIBLE : View.VISIBLE
        );
    }

    /**
     * service is assigned before the null check, so a null call also clears an earlier repository
     * and leaves the view unpopulated.
     */
    @Override
    public final void onBusData(AppRepository service) {
        this.service = service;
        if (service == null) {
            Logger2.forest.error("service not ready, return adjustView");
            return;
        }

        long schoolSubjectId = fragmentData.getSchoolSubjectId();
        // NO_SUBJECT_ID means no subject was chosen, so the class's first subject is used and
        // saved back. This needs the class to have at least one subject.
        if (schoolSubjectId == LearnContainerFragment.NO_SUBJECT_ID.longValue()) {
            schoolSubjectId
                    = this.service.subjectDao.findByClassId(
                            SessionManager.instance.getClassId()
                    ).get(DEFAULT_INDEX).getId();
            fragmentData.setSchoolSubjectId(schoolSubjectId);
        }

        LearnContainerFragment container = (LearnContainerFragment) requireParentFragment();
        // The composition is taken and cleared so it is reused for one rebuild only.
        LottieComposition composition = container.animation;
        container.animation = null;

        SubjectsAnimatedView animatedView = binding.animatedView;
        List<SchoolSubject> schoolSubjects = this.service.subjectDao
                .findByClassId(SessionManager.instance.getClassId());

        // one hidden animation icon per subject
        Logger2.forest.debug("setItems");
        animatedView.changeType = SubjectsAnimatedView.ChangeType.INIT;
        animatedView.animations = new ArrayList<>();
        ConstraintLayout iconsContainer = animatedView.binding.container;
        // Removes every child except the last. With three children the first two go. New icons are
        // inserted at index 0, so they always sit before that kept child.
        iconsContainer.removeViews(0, iconsContainer.getChildCount() - 1);
        for (int i = 0; i < schoolSubjects.size(); i++) {
            LottieAnimationView icon = new LottieAnimationView(animatedView.getContext());
            icon.setId(View.generateViewId());
            icon.enableMergePathsForKitKatAndAbove(true);
            icon.setAlpha(0f);
            animatedView.animations.add(icon);
            iconsContainer.addView(icon, 0);
            // Each new set is cloned from the current layout, so constraints applied for earlier
            // icons carry over while this icon is pinned to the parent top with the margin.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(animatedView.binding.container);
            int iconId = icon.getId();
            int marginTop = (int) animatedView.getContext().getResources()
                    .getDimension(R.dimen.learn_fragment_subject_icon_margin_top);
            constraintSet.connect(iconId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, marginTop);
            constraintSet.applyTo(animatedView.binding.container);
        }
        iconsContainer.post(new y1_2(animatedView, 7));
        SubjectPagerAdapter adapter = animatedView.adapter;
        // The adapter's list is replaced in place and refreshed before the selected id and
        // position are set.
        adapter.subjects.clear();
        adapter.subjects.addAll(schoolSubjects);
        adapter.notifyDataSetChanged();
        animatedView.selectedSubjectId = schoolSubjectId;

        // Only the icon at the selected position gets content. It reuses the saved composition at
        // half progress, or else loads the subject's icon path. If position is not an index in the
        // list, no icon is loaded.
        int position = animatedView.indexOfSubject(schoolSubjectId);
        for (int i = 0; i < schoolSubjects.size(); i++) {
            if (i == position) {
                if (composition != null) {
                    Logger2.forest.debug("set composition for %d", i);
                    animatedView.animations.get(i).setComposition(composition);
                    animatedView.animations.get(i).setProgress(0.5f);
                } else {
                    Logger2.forest.debug("set animation for %d", i);
                    animatedView.animations.get(i)
                            .setAnimation(schoolSubjects.get(i).getIconPath());
                }
            }
        }
        // Runs synchronously, before the posted task scrolls the carousel to the same position.
        applyPageSelection(this, position);
        animatedView.binding.viewPager.post(new ScrollToPositionTask(animatedView, position, schoolSubjects));
        binding.footerFrame.post(new t1_2(this, 3));
    }
}
