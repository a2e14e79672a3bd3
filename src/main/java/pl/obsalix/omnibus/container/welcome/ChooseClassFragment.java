/*
 * Builds the class-selection step of the welcome flow. When repository data arrives it queries the
 * school classes of the school type held in fragmentData and adds one button per class into two
 * rows. Each button gets a ChooseClassClickListener holding this fragment, the repository and its
 * class. openLearnLevel first resets the toolbar to show only the school. The fragment stays
 * registered on the default EventBus from onCreateView until onDestroyView.
 */
package pl.obsalix.omnibus.container.welcome;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.transition.Fade;

import app.analytics.ScreenCode;
import app.ui.handlers.ToolbarStyle;
import app.ui.handlers.NestedFragment;
import app.common.Optional;
import app.databinding.ClassRowsBinding;

import io.objectbox.query.QueryBuilder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.SubjectConstants;
import pl.obsalix.omnibus.container.common.SelectedLearnLevelLayout;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClassInfo;

import app.content.AppRepository;

import androidx.transition.Slide;

import app.ui.toolbar.ToolbarConfig;
import timber.log.Timber;

public class ChooseClassFragment extends NestedFragment<ChooseClassFragmentData> {

    public ClassRowsBinding binding;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Enters and returns by sliding from the end edge and reenters from the start edge. It exits
     * at once through a fade of zero duration. Overlap is disabled so an outgoing screen finishes
     * before the incoming one starts.
     */
    public ChooseClassFragment() {
        final Fade exitFadeOut = new Fade(Fade.OUT);
        exitFadeOut.setDuration(0L);

        setEnterTransition(new Slide(Gravity.END));
        setReturnTransition(new Slide(Gravity.END));
        setExitTransition(exitFadeOut);
        setReenterTransition(new Slide(Gravity.START));

        setAllowEnterTransitionOverlap(false);
        setAllowReturnTransitionOverlap(false);
    }

    @Override
    public final ScreenCode getScreenView() {
        return ScreenCode.CHOOSE_SCHOOL;
    }

    @Override
    public final void onBusData(AppRepository appRepository) {
        openLearnLevel(Optional.EMPTY);
        final long schoolTypeId = fragmentData.getSchoolType().getId();
        final QueryBuilder<SchoolClass> queryBuilder = appRepository.schoolClassDao.newQuery();
        queryBuilder.equal(SchoolClassInfo.SCHOOL_TYPE_ID_PROPERTY, schoolTypeId);
        // Besides matching the school type, ids are limited to the set stored for this type in
        // SubjectConstants.intervalsByKey, looked up with the id cast to int.
        queryBuilder.in(SchoolClassInfo.ID_PROPERTY, SubjectConstants.intervalsByKey.get((int) schoolTypeId));
        final List<SchoolClass> schoolClassList = queryBuilder.build().find();
        for (int i = 0; i < schoolClassList.size(); i++) {
            final ViewGroup row;
            // Rows split 3 plus 2 when there are exactly five classes; otherwise the first four go
            // to row one. With 5 classes, indices 0 to 2 land in classRow1 and 3 to 4 in
            // classRow2. With 6 classes the split is 4 plus 2, and with 3 classes all stay in
            // classRow1.
            if (i < 4 && (i < 3 || schoolClassList.size() != 5))
                row = binding.classRow1;
            else
                row = binding.classRow2;
            final Button checkedSecondarySchoolButton = (Button) getLayoutInflater()
                    .inflate(R.layout.button_school_class, row, false);
            checkedSecondarySchoolButton.setText(schoolClassList.get(i).getName());

            final SchoolClass scI = schoolClassList.get(i);
            checkedSecondarySchoolButton.setOnClickListener(new ChooseClassClickListener(this, appRepository, scI));
            row.addView(checkedSecondarySchoolButton);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_welcome_choose_class, container, false, null);

        Timber.d("send SelectedSchoolEvent", new Object[0]);

        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The text color is set while binding is still available, since after the next line the
        // views are no longer reachable through it.
        binding.textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent));
        binding = null;

        EventBus.getDefault().unregister(this);
    }


    public final void openLearnLevel(Optional<String> selectedClass) {
        final SelectedLearnLevelLayout.SelectedLearnLevelLayoutData layoutData =
                new SelectedLearnLevelLayout.SelectedLearnLevelLayoutData();
        layoutData.setColorSet(ToolbarStyle.TRANSPARENT_ON_WHITE);
        // The school shows the first character of the type name, and its second argument is true
        // only when no class is given. A class that is present is then shown with its flag set to
        // true.
        layoutData.setSelectedSchool(String.valueOf(fragmentData.getSchoolTypeFirstChar()), selectedClass.value == null);
        if (selectedClass.value != null)
            layoutData.setSelectedClass(selectedClass.value, true);
        postWithParams(new ToolbarConfig(SelectedLearnLevelLayout.class, layoutData, null));
    }
}
