/*
 * Shows the school-type step of the welcome flow as one button per school type whose id is in
 * SubjectConstants.lowHighKeys. When repository data arrives, the buttons are added to a single
 * linear layout, the enter transition is started and an empty message is posted. A click stores
 * the type on the parent WelcomeContainerFragment and shows a ChooseClassFragment carrying the
 * same type.
 */
package pl.obsalix.omnibus.container.welcome;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import app.analytics.ScreenCode;
import app.ui.handlers.NestedFragment;
import app.databinding.SingleLinearBinding;

import io.objectbox.query.QueryBuilder;

import org.greenrobot.eventbus.EventBus;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.SubjectConstants;
import pl.obsalix.omnibus.model.dao.school.type.SchoolType;
import pl.obsalix.omnibus.model.dao.school.type.SchoolTypeInfo;

import app.content.AppRepository;

import androidx.transition.Slide;

public class ChooseSchoolFragment extends NestedFragment {

    public SingleLinearBinding binding;

    public ChooseSchoolFragment() {
        setEnterTransition(new Slide(Gravity.END));
        setExitTransition(new Slide(Gravity.START));
        setAllowEnterTransitionOverlap(false);
        setAllowReturnTransitionOverlap(false);
    }

    @Override
    public final ScreenCode getScreenView() {
        return ScreenCode.CHOOSE_SCHOOL;
    }

    @Override
    public final void onBusData(AppRepository appRepository) {
        final QueryBuilder<SchoolType> builder = appRepository.schoolTypeDao.newQuery();
        builder.in(SchoolTypeInfo.id, SubjectConstants.lowHighKeys);
        int typesQuantity = 0;
        for (final SchoolType item : builder.build().find()) {
            final Button checkedSchoolButton = (Button) getLayoutInflater()
                    .inflate(R.layout.button_school_type, binding.rootLayout, false);
            checkedSchoolButton.setText(item.getName());
            // Each button's lambda captures its own loop item, so a click navigates with the type
            // shown on that button.
            checkedSchoolButton.setOnClickListener(v -> navigateToClasses(this, item));
            binding.rootLayout.addView(checkedSchoolButton);
            typesQuantity++;
        }
        // The weight sum equals the number of buttons added, e.g. 3 for three school types, and 0
        // when the query finds none.
        binding.rootLayout.setWeightSum(typesQuantity);
        startPostponedEnterTransition();
        postEmptyMessage();
    }

    /**
     * The parent must be a WelcomeContainerFragment or the cast fails. Its fragmentData keeps the
     * chosen type, while the next step gets its own ChooseClassFragmentData with the same type.
     */
    public static void navigateToClasses(ChooseSchoolFragment fragment, SchoolType schoolType) {
        ((WelcomeContainerFragment) fragment.requireParentFragment())
                .fragmentData
                .setChosenSchoolType(schoolType);
        final ChooseClassFragmentData classesFragmentData = new ChooseClassFragmentData();
        classesFragmentData.setSchoolType(schoolType);
        final ChooseClassFragment classesFragment = new ChooseClassFragment();
        classesFragment.setFragmentData(classesFragmentData);
        fragment.showNextFragment(classesFragment);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_welcome_choose_school, container, false, null);
        // Registered only while the view exists, matching the unregister in onDestroyView after
        // binding is cleared.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
        EventBus.getDefault().unregister(this);
    }
}
