/*
 * Handles a pick in the saved-content type list. The click collapses the fragment's motion layout
 * if it is expanded, or resets the offset to zero if not. It then stores the chosen position in
 * the fragment data, tells the fragment the category changed, and refreshes its overlay.
 */
package saved.ui;

import android.view.View;
import android.widget.AdapterView;

import pl.obsalix.omnibus.container.saved.SavedFragment;

public final class SavedContentTypeClickListener implements AdapterView.OnItemClickListener {
    public final SavedFragment fragment;

    public SavedContentTypeClickListener(SavedFragment savedFragment) {
        this.fragment = savedFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        SavedFragment savedFragment = this.fragment;
        if (savedFragment.expanded) {
            savedFragment.binding.motionLayout.collapse();
        } else {
            savedFragment.binding.motionLayout.setOffset(0.0f);
        }
        // Stored before onCategorySelected, so the fragment data already holds the new position
        // when that handler runs.
        savedFragment.fragmentData.setSavedContentTypePosition(position);
        savedFragment.onCategorySelected(position);
        savedFragment.updateOverlayVisibility();
    }
}
