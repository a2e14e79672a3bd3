/*
 * Shows the subjects of one school class as a two-column grid and publishes a toolbar describing
 * the chosen school and class. onCreateView builds the list and registers with the default
 * EventBus. onBusData receives an AppRepository, fills a new SubjectAdapter for fragmentData's
 * schoolClassId, and posts a ToolbarConfig whose navigation targets the school choice screen.
 * onBusData writes to binding, so it relies on the view created in onCreateView and not yet
 * cleared by onDestroyView.
 */
package pl.obsalix.omnibus.container.welcome.choosesubject;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import app.content.AppRepository;
import app.databinding.RecyclerMotionBinding;
import app.learn.subjects.SubjectAdapter;
import app.analytics.ScreenCode;

import org.greenrobot.eventbus.EventBus;

import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;
import app.ui.handlers.ToolbarStyle;

import app.ui.toolbar.ToolbarConfig;

import java.util.List;

import lombok.Data;

import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.common.SelectedLearnLevelLayout;
import pl.obsalix.omnibus.container.welcome.ChooseSchoolFragment;
import pl.obsalix.omnibus.container.welcome.WelcomeContainerFragment;
import pl.obsalix.omnibus.event.TransitionParams;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubject;

public class ChooseSubjectFragment extends NestedFragment<ChooseSubjectFragment.ChooseSubjectFragmentData> {

    @Parcel
    @Data
    public static class ChooseSubjectFragmentData implements FragmentData {
        public long schoolClassId;
    }

    public AppRepository schoolDataProvider;
    public RecyclerMotionBinding binding;

    public static final int DEFAULT_INDEX = 0;


    @Override
    public void onBusData(AppRepository schoolDataProvider) {
        this.schoolDataProvider = schoolDataProvider;
        {
            // A new adapter is set on each call, so a repeated delivery replaces the list instead
            // of appending to it.
            SubjectAdapter subjectAdapter = new SubjectAdapter(fragmentData.getSchoolClassId(), getContext());
            binding.recyclerList.setAdapter(subjectAdapter);
            // Subjects are looked up by the same class id the adapter was built with, so the rows
            // and the adapter agree on the class.
            List<SchoolSubject> subjects = schoolDataProvider.subjectDao.findByClassId(fragmentData.getSchoolClassId());
            subjectAdapter.presenter = schoolDataProvider;
            subjectAdapter.subjects.clear();
            subjectAdapter.subjects.addAll(subjects);
            // Display level select layout
            SelectedLearnLevelLayout.SelectedLearnLevelLayoutData data = new SelectedLearnLevelLayout.SelectedLearnLevelLayoutData();
            final SchoolClass schoolClass = schoolDataProvider.getSchoolClass(fragmentData.getSchoolClassId());
            // The school badge is the first character of the school type's name, upper-cased; a
            // name such as "primary" gives "P". The class must have a school type target with a
            // non-empty name, or charAt(0) throws.
            data.setSelectedSchool(String.valueOf(schoolClass.getSchoolType().getTarget().getName().charAt(0)).toUpperCase(), false);
            data.setSelectedClass(schoolClass.getName(), true);
            data.setColorSet(ToolbarStyle.TRANSPARENT_ON_WHITE);
            // The navigation goes to WelcomeContainerFragment with ChooseSchoolFragment nested;
            // WelcomeToolbarFragment attaches this config to a click listener on its content area.
            TransitionParams navigationParams = new TransitionParams(WelcomeContainerFragment.class);
            navigationParams.setNestedClass(ChooseSchoolFragment.class);
            postWithParams(new ToolbarConfig(SelectedLearnLevelLayout.class, data, navigationParams));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_welcome_choose_subject, container, false, null);
        // Two columns. The horizontal and vertical dividers share one drawable, so grid lines look
        // alike in both directions.
        binding.recyclerList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        DividerItemDecoration itemDecorationHorizontal = new DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL);
        DividerItemDecoration itemDecorationVertical = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        itemDecorationHorizontal.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_recycler));
        itemDecorationVertical.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_recycler));
        binding.recyclerList.addItemDecoration(itemDecorationHorizontal);
        binding.recyclerList.addItemDecoration(itemDecorationVertical);
        // Registration comes after the binding exists, so bus handlers that touch binding find it
        // set.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Recycles the subject rows, so their diamond subscriptions end with the view.
        binding.recyclerList.setAdapter(null);
        // From here until the view is created again binding is null; this unregister pairs with
        // the register call in onCreateView.
        binding = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public ScreenCode getScreenView() {
        return ScreenCode.CHOOSE_SUBJECT;
    }
}
