/*
 * Shows a dialog that tells the user their class for the new school year, built from the
 * NewSchoolYearFragmentData it is opened with. onCreateView inflates the layout, sets the
 * newSchoolYearNotificationSeen preference to true so a row tap on NewSchoolYearNotification no
 * longer reopens it, and registers with EventBus. onDestroyView undoes the registration and drops
 * the binding. onBusData looks up the new class in the repository and fills the labels and
 * buttons, so it uses binding. Closing happens by posting a CloseEvent.
 */
package pl.obsalix.omnibus.fcm.newschoolyear;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.content.AppRepository;

import io.objectbox.query.QueryBuilder;

import java.util.List;

import events.CloseEvent;

import brataren.SessionManager;

import org.greenrobot.eventbus.EventBus;

import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;

import lombok.Data;

import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.SubjectConstants;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClassInfo;
import pl.obsalix.omnibus.model.dao.school.type.SchoolType;

import app.databinding.ButtonsBinding;

import app.analytics.ScreenCode;

import t4.NewSchoolYearAcceptListener;

public class NewSchoolYearNotificationDialogFragment
        extends NestedFragment<NewSchoolYearNotificationDialogFragment.NewSchoolYearFragmentData> {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public ButtonsBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        //noinspection ConstantConditions
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_notification_badge_new_year_school, container, false, null);

        // mark as seen so the notification no longer opens this dialog
        SessionManager.instance.offlinePrefs.sharedPrefs.edit()
                .putBoolean("newSchoolYearNotificationSeen", true)
                .apply();

        // Paired with the unregister in onDestroyView; without it the bus would keep holding this
        // fragment after its view is gone.
        EventBus.getDefault().register(this);

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        binding = null;
    }

    /** The user took note of the new class: the dialog closes. */
    public final void okClicked() {
        EventBus.getDefault().post(new CloseEvent());
    }

    /**
     * Asking whether the fragment is top level also closes it, because a CloseEvent is posted
     * before true is returned.
     */
    @Override
    public final boolean isTopLevel() {
        EventBus.getDefault().post(new CloseEvent());
        return true;
    }

    @Override
    public final ScreenCode getScreenView() {
        return ScreenCode.NONE;
    }

    /**
     * Queries only classes whose id is in SubjectConstants.mergedIntervals, then scans them for
     * the one equal to newClassId. If none matches, the labels and buttons keep what the layout
     * defines. currentClassId is not read here.
     */
    @Override
    public final void onBusData(AppRepository repository) {
        SchoolClass newClass;

        QueryBuilder<SchoolClass> builder = repository.schoolClassDao.newQuery();
        builder.in(SchoolClassInfo.ID_PROPERTY, SubjectConstants.mergedIntervals);

        List<SchoolClass> classes = builder.build().find();
        for (SchoolClass aClass : classes) {
            if (aClass.getId() == fragmentData.getNewClassId()) {
                newClass = aClass;

                SchoolType newSchoolType = newClass.getSchoolType().getTarget();
                String newSchoolTypeName;
                // An elementary school gets the school prefix and a space before its type name;
                // any other type uses the name alone.
                if (newSchoolType.isElementary()) {
                    newSchoolTypeName = getString(R.string.school_prefix) + " " + newSchoolType.getName();
                } else {
                    newSchoolTypeName = newSchoolType.getName();
                }

                final String newClassName = newClass.getName();

                String title = getString(R.string.new_school_year_description);
                // Example: class name 3A with a non-elementary type named T gives the class
                // prefix, a space, 3A, a comma and a space, then T.
                String message = new StringBuilder()
                        .append(getString(R.string.class_prefix))
                        .append(" ")
                        .append(newClassName)
                        .append(", ")
                        .append(newSchoolTypeName)
                        .toString();

                binding.titleLabel.setText(title);
                binding.messageLabel.setText(message);

                binding.primaryButton.setOnClickListener(new NewSchoolYearAcceptListener(this, 11));

                binding.secondaryButton.setOnClickListener(new pl.obsalix.omnibus.container.flashcard.d_2(this, 13));

                // Stops at the first class whose id matches, so any later duplicates in the query
                // result are ignored.
                break;
            }
        }
    }

    /**
     * Written and read by its $$Parcelable wrapper in the order currentClassId, then newClassId.
     */
    @Parcel
    @Data
    public static class NewSchoolYearFragmentData implements FragmentData {

        public long currentClassId;

        public long newClassId;

    }
}
