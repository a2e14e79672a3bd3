/*
 * Host fragment for nested notes screens. It inflates the notes container layout and names
 * NotesFragment as the class of its start screen.
 */
package app.notes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.CoordinatorBinding;
import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;
import app.ui.handlers.NestedHostFragment;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.notes.list.NotesFragment;

public class NotesContainerFragment extends NestedHostFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Base host setup runs first, before the start fragment is shown.
        super.onCreateView(inflater, container, savedInstanceState);
        CoordinatorBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notes_container, container, false, null);
        showStartFragment();
        return binding.getRoot();
    }

    @Override
    public final FragmentData getStartFragmentData() {
        // The start data comes from NotesFragment.createDataForDelete with 0L, matching the
        // NotesFragment class returned by getStartFragmentClass.
        return NotesFragment.createDataForDelete(0L);
    }

    @Override
    public final Class<? extends NestedFragment> getStartFragmentClass() {
        return NotesFragment.class;
    }
}
