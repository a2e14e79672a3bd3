/*
 * Builds one handbook pager page from its arguments: an active or inactive subject icon and two
 * text lines.
 */
package pl.obsalix.omnibus.container.learn.handbook;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.TwoLineItemBaseBinding;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.BaseFragment;
import androidx.core.content.ContextCompat;

public class HandbookPageFragment extends BaseFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        TwoLineItemBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_choose_handbook_view_pager, container, false, null);
        // requireArguments throws when no arguments were set, so the page needs the three keys
        // that HandbookPagerAdapter.getItem puts. A missing boolean reads as false and shows the
        // inactive icon.
        if (!requireArguments().getBoolean("isActiveHandbook")) {
            binding.iconImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_subject_inactive));
        } else {
            binding.iconImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_subject_active));
        }
        // These keys hold the subject name and the school type name that getItem stored.
        binding.primaryText.setText(requireArguments().getString("schoolSubjectId"));
        binding.secondaryText.setText(requireArguments().getString("schoolTypeId"));
        return binding.getRoot();
    }
}
