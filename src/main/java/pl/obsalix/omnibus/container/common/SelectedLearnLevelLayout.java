/*
 * Toolbar view that shows the selected school and class in a card, with icons and text tinted in
 * the color set's component color. afterViewDataSet casts the incoming data to
 * SelectedLearnLevelLayoutData and copies its values into the inflated binding. The animate flags
 * decide whether the content and card keep their layout animations or show the change at once. The
 * data class pairs each value with its animate flag in its setters and is parcelable through
 * Parceler.
 */
package pl.obsalix.omnibus.container.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.databinding.ImageTextCardBinding;

import app.ui.handlers.ToolbarStyle;
import app.ui.handlers.ViewData;

import app.log.Logger2;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Setter;

import views.BaseView;

import org.parceler.Parcel;

import pl.obsalix.omnibus.R;

public final class SelectedLearnLevelLayout extends BaseView {

    public ImageTextCardBinding binding;

    public SelectedLearnLevelLayout(Context context) {
        super(context);
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.toolbar_selected_school_or_class, this, true);
    }

    @Override
    public final void afterViewDataSet(ViewData data) {
        // Any other ViewData type throws ClassCastException here.
        SelectedLearnLevelLayoutData layoutData = (SelectedLearnLevelLayoutData) data;
        String selectedSchool = layoutData.getSelectedSchool();
        String selectedClass = layoutData.getSelectedClass();
        Logger2.forest.debug("afterViewDataSet: %s", layoutData);
        // colorSet must be set, since a null color set throws NullPointerException before anything
        // is shown.
        int color = ContextCompat.getColor(getContext(), layoutData.getColorSet().getComponentRes());

        // The card is hidden whenever there is no class, even if a school is selected.
        binding.cardLayout.setVisibility(selectedClass == null ? GONE : VISIBLE);

        // A null school leaves the subtitle and right icon with whatever they showed before, and
        // the same holds for a null class in the block below.
        if(layoutData.getSelectedSchool() != null) {
            ImageView icon = binding.rightIcon;
            TextView subtitle = binding.subtitleText;
            icon.setColorFilter(color);
            subtitle.setText(selectedSchool);
            subtitle.setTextColor(color);
        }

        if(layoutData.getSelectedClass() != null) {
            ImageView icon = binding.leftIcon;
            TextView title = binding.titleText;
            icon.setColorFilter(color);
            title.setText(selectedClass);
            title.setTextColor(color);
        }

        // Without a requested animation, the layout animation is removed and any running one is
        // cleared, so the new content appears immediately.
        if(!layoutData.isAnimateSelectedSchool()) {
            binding.contentLayout.setLayoutAnimation(null);
            binding.contentLayout.clearAnimation();
        }

        if(!layoutData.isAnimateSelectedClass()) {
            binding.cardLayout.setLayoutAnimation(null);
            binding.cardLayout.clearAnimation();
        }
    }


    @Data
    @Setter(AccessLevel.NONE)
    @Parcel
    public static class SelectedLearnLevelLayoutData implements ViewData {
        public String selectedSchool;
        public String selectedClass;
        public boolean animateSelectedSchool;
        public boolean animateSelectedClass;
        public ToolbarStyle colorSet;

        /**
         * Setting a school always sets its animate flag too, and the one-argument overload below
         * passes false, so a plain set never animates.
         */
        public void setSelectedSchool(String selectedSchool, boolean animateSelectedSchool) {
            this.selectedSchool = selectedSchool;
            this.animateSelectedSchool = animateSelectedSchool;
        }

        public void setSelectedSchool(String selectedSchool) {
            setSelectedSchool(selectedSchool, false);
        }

        public void setSelectedClass(String selectedClass, boolean animateSelectedClass) {
            this.selectedClass = selectedClass;
            this.animateSelectedClass = animateSelectedClass;
        }

        public void setSelectedClass(String selectedClass) {
            setSelectedClass(selectedClass, false);
        }

        public void setAnimateSelectedSchool(boolean animateSelectedSchool) {
            this.animateSelectedSchool = animateSelectedSchool;
        }

        public void setAnimateSelectedClass(boolean animateSelectedClass) {
            this.animateSelectedClass = animateSelectedClass;
        }

        public void setColorSet(ToolbarStyle colorSet) {
            this.colorSet = colorSet;
        }
    }
}
