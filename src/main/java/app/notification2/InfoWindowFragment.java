/*
 * Dialog fragment that shows a notification info window. It inflates a data-bound layout, and once
 * the activity is created it unwraps the InfoWindowNotificationData passed under the "data"
 * argument. The subclass's extractTexts supplies the title and subtitle, then an avatar or
 * resource image is chosen and the button is wired. The lifecycle methods are final, so subclasses
 * only decide the texts.
 */
package app.notification2;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.OpracowaniaBinding2;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

import app.ui.handlers.ViewActionClickListener;

import ui.dialog.BaseDialogFragment;

import java.util.Objects;

import org.parceler.Parcels;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.fcm.common.dialog.InfoWindowNotificationData;

public abstract class InfoWindowFragment extends BaseDialogFragment {
    /**
     * Valid only between onCreateView and onDestroyView, and null outside that window.
     */
    public OpracowaniaBinding2 binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_notification_info_window, container, false, null);
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final InfoWindowNotificationData data = Parcels.unwrap(requireArguments().getParcelable("data"));

        // Fails fast with a NullPointerException if the "data" argument is absent or unwraps to
        // null, before any view is touched.
        Objects.requireNonNull(data);
        final Pair<String, String> texts = extractTexts(data);

        binding.titleView.setText(texts.first);
        binding.subtitleView.setText(texts.second);

        // Avatar images take precedence. A resource id of 0 means there is no image, so the
        // layout's own image stays.
        if (data.isUserAvatarResource()) {
            binding.imageView.setImageIdWithFallback(
                    data.getImageId(),
                    new CropCircleTransformation(),
                    R.drawable.avatar_default
            );
        } else if (data.getImageResId() != 0) {
            binding.imageView.setImageRes(data.getImageResId());
        }

        binding.button.setOnClickListener(new ViewActionClickListener(InfoWindowFragment.this, 10));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        binding = null;
    }

    abstract public Pair<String, String> extractTexts(InfoWindowNotificationData data);
}
