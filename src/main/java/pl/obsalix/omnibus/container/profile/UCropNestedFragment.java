/*
 * Profile screen fragment that hosts the uCrop cropping fragment in a child container, set up for
 * square avatar crops from the input URI into the output URI held in its fragment data.
 * onCreateView builds the option bundle, creates and attaches the crop fragment, sets the toolbar
 * title and registers with the default EventBus. onDestroyView drops the crop fragment and
 * unregisters. The crop menu item asks the crop fragment to crop and save, then posts through
 * EventBusPoster. UCropNestedFragmentData carries the two URIs with value equality and is parceled
 * by the generated wrapper.
 */
package pl.obsalix.omnibus.container.profile;

import app.analytics.ScreenCode;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.yalantis.ucrop.UCropFragment;
import com.yalantis.ucrop.model.AspectRatio;

import androidx.core.content.ContextCompat;

import app.databinding.FrameContainerBinding;

import org.greenrobot.eventbus.EventBus;

import events.EventBusPoster;

import java.util.ArrayList;

import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.pojo.ImageSize;

import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;

public class UCropNestedFragment extends NestedFragment<UCropNestedFragment.UCropNestedFragmentData> {

    /**
     * Set in onCreateView and nulled in onDestroyView, so it refers to a crop fragment only while
     * the view exists.
     */
    public UCropFragment cropFragment;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the crop menu from onCreateOptionsMenu would not be inflated and
        // onOptionsItemSelected would not receive the crop item.
        setHasOptionsMenu(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle options = new Bundle();

        // Both the X and the Y limit are taken from the width of ImageSize.W900XH.
        options.putInt("com.yalantis.ucrop.MaxSizeX", ImageSize.W900XH.getWidth());
        options.putInt("com.yalantis.ucrop.MaxSizeY", ImageSize.W900XH.getWidth());

        // fragmentData must already hold both URIs when the view is created; uCrop reads the image
        // from the input URI and writes the result to the output URI.
        options.putParcelable("com.yalantis.ucrop.InputUri", fragmentData.getInputUri());
        options.putParcelable("com.yalantis.ucrop.OutputUri", fragmentData.getOutputUri());

        options.putBoolean("com.yalantis.ucrop.CircleDimmedLayer", true);

        // hide crop frame and grid
        options.putBoolean("com.yalantis.ucrop.ShowCropFrame", false);
        options.putBoolean("com.yalantis.ucrop.ShowCropGrid", false);

        // Compression quality handed to uCrop for the saved output.
        options.putInt("com.yalantis.ucrop.CompressionQuality", 93);

        // support only square images
        ArrayList<AspectRatio> ratioArrayList = new ArrayList<>();
        // A single 1:1 ratio leaves the user no other aspect choice.
        ratioArrayList.add(new AspectRatio(getString(R.string.avatar_crop_aspect_ratio_name), 1.0f, 1.0f));
        options.putParcelableArrayList("com.yalantis.ucrop.AspectRatioOptions", ratioArrayList);

        options.putInt("com.yalantis.ucrop.UcropLogoColor", ContextCompat.getColor(requireContext(), R.color.colorAccent));
        options.putInt("com.yalantis.ucrop.UcropColorControlsWidgetActive", ContextCompat.getColor(requireContext(), R.color.colorAccent));

        this.cropFragment = UCropFragment.newInstance(options);

        // attachToParent is false because the root is returned to the fragment system, which
        // attaches it.
        final FrameContainerBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ucrop, container, false, null);

        setToolbarTitle(R.string.avatar_crop_toolbar_title);

        FragmentManager supportFragmentManager = getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // replace swaps out any crop fragment left in uCropContainer from an earlier view, so only
        // the newest one is shown.
        transaction.replace(R.id.uCropContainer, cropFragment, null);
        transaction.commit();
        // Registration here pairs with unregister in onDestroyView; greenrobot EventBus throws if
        // the same subscriber registers twice, so the two must stay in step.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.cropImage) {

            // call the fragment to dump data into the file
            cropFragment.cropAndSaveImage();

            // The event is posted right after the crop request returns.
            EventBusPoster.post(EventBus.getDefault());

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference lets the crop fragment go away with the old view.
        this.cropFragment = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_ucrop_nested_menu, menu);
    }

    @Override
    public final ScreenCode getScreenView() {
        return ScreenCode.PROFILE;
    }

    @Parcel
    public static class UCropNestedFragmentData implements FragmentData {

        public Uri inputUri;

        public Uri outputUri;

        public UCropNestedFragmentData() {
        }

        public Uri getInputUri() {
            return inputUri;
        }

        public Uri getOutputUri() {
            return outputUri;
        }

        public void setInputUri(Uri inputUri) {
            this.inputUri = inputUri;
        }

        public void setOutputUri(Uri outputUri) {
            this.outputUri = outputUri;
        }

        @Override
        public String toString() {
            return "UCropNestedFragment.UCropNestedFragmentData(" +
                    "inputUri=" + getInputUri() +
                    ", outputUri=" + getOutputUri() +
                    ")";
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) return true;
            if (!(object instanceof UCropNestedFragment.UCropNestedFragmentData)) return false;
            final UCropNestedFragment.UCropNestedFragmentData other = (UCropNestedFragment.UCropNestedFragmentData) object;
            // canEqual lets a subclass refuse equality, keeping equals symmetric when a subclass
            // adds fields.
            if (!other.canEqual((Object) this)) return false;
            final Object this$inputUri = this.getInputUri();
            final Object other$inputUri = other.getInputUri();
            if (this$inputUri == null ? other$inputUri != null : !this$inputUri.equals(other$inputUri)) return false;
            final Object this$outputUri = this.getOutputUri();
            final Object other$outputUri = other.getOutputUri();
            if (this$outputUri == null ? other$outputUri != null : !this$outputUri.equals(other$outputUri)) return false;
            return true;
        }
        public boolean canEqual(Object object) {
            return object instanceof UCropNestedFragment.UCropNestedFragmentData;
        }
        @Override
        public int hashCode() {
            // Each null URI contributes 43, so an instance with both URIs null hashes to
            // (1*59+43)*59+43 = 6061.
            final int PRIME = 59;
            int result = 1;
            final Object $inputUri = this.getInputUri();
            result = result * PRIME + ($inputUri == null ? 43 : $inputUri.hashCode());
            final Object $outputUri = this.getOutputUri();
            result = result * PRIME + ($outputUri == null ? 43 : $outputUri.hashCode());
            return result;
        }
    }

}
