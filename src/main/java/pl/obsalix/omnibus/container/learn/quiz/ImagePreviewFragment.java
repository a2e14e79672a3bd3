/*
 * Displays one quiz image in a dialog: show stores the image id in the arguments bundle and
 * attaches the dialog to the host's child fragment manager, tagged with the class name;
 * onCreateView reads the id back into a full-size image view.
 */
package pl.obsalix.omnibus.container.learn.quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

/**
 * A question's picture shown large over the quiz; a tap closes it.
 */
public class ImagePreviewFragment extends DialogFragment {
    public static final String ARG_IMAGE_ID = "image_id";

    public static void show(Fragment host, long imageId) {
        ImagePreviewFragment preview = new ImagePreviewFragment();
        Bundle arguments = new Bundle();
        arguments.putLong(ARG_IMAGE_ID, imageId);
        preview.setArguments(arguments);
        // Using the child manager ties the dialog to the host fragment's lifecycle.
        preview.show(host.getChildFragmentManager(), ImagePreviewFragment.class.getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        OpracowaniaImageView imageView = new OpracowaniaImageView(requireContext(), null);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // requireArguments throws when the dialog was created without show's arguments.
        imageView.setImageId(requireArguments().getLong(ARG_IMAGE_ID));
        imageView.setOnClickListener(v -> dismiss());
        return imageView;
    }
}
