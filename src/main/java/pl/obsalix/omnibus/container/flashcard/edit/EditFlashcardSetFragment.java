package pl.obsalix.omnibus.container.flashcard.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.LinearBinding;

import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;

import org.parceler.Parcel;

import pl.obsalix.omnibus.R;

import app.analytics.ScreenCode;
import org.greenrobot.eventbus.EventBus;

public class EditFlashcardSetFragment extends NestedFragment<EditFlashcardSetFragment.EditFlashcardSetFragmentData> {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false; the fragment framework adds the returned view to the container.
        LinearBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_flashcard_set, container, false, null);

        // Paired with the call on the same object in onDestroyView; keep both tied to the view's
        // lifetime.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final ScreenCode getScreenView() {
        return null;
    }

    @Parcel
    public static class EditFlashcardSetFragmentData implements FragmentData {
        /**
         * equals needs both sides' canEqual to agree, so a subclass that overrides it never equals
         * a base instance.
         */
        public boolean canEqual(Object o) {
            return o instanceof EditFlashcardSetFragmentData;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof EditFlashcardSetFragmentData)) {
                return false;
            }
            if (!((EditFlashcardSetFragmentData) o).canEqual(this)) {
                return false;
            }
            return true;
        }

        /**
         * With no fields, all instances are equal, so a constant hash keeps hashCode consistent
         * with equals.
         */
        @Override
        public int hashCode() {
            return 1;
        }

        @Override
        public String toString() {
            return "EditFlashcardSetFragment.EditFlashcardSetFragmentData()";
        }
    }
}
