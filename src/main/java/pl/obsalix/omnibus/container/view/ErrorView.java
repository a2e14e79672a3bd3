/*
 * Fills an error layout with an icon, title and message chosen by the kind of failure, plus a
 * refresh button whose listener the caller supplies. bindError is static and takes the target
 * views as arguments, so subclasses with other layouts reuse the same selection. The constructor
 * calls the overridable inflateBinding, which lets a subclass swap in its own layout.
 */
package pl.obsalix.omnibus.container.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding.ErrorStateBinding;

import errors.ErrorClassifier;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.api.ApiException;

import errors.ErrorReporter;

public class ErrorView extends FrameLayout {
    public ErrorStateBinding binding;

    public ErrorView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
    }

    /**
     * Picks one of three cases. Network errors get the network texts and no report. Failures
     * carrying an HTTP code get the API texts with that code. Anything else gets the unknown texts
     * with the throwable's message. The last two cases are also sent to ErrorReporter.
     */
    public static void bindError(final Throwable throwable, final Context context, final ImageView iconImage,
                                 final TextView titleText, final TextView messageText) {
        final String title;
        final String message;

        Resources resources = context.getResources();
        if (ErrorClassifier.isNetworkError(throwable)) {
            title = resources.getString(R.string.error_fragment_network_title);
            message = resources.getString(R.string.error_fragment_network_desc);
            iconImage.setImageResource(R.drawable.ic_error_no_network);
        } else {
            // -1 is treated as no HTTP code; a 503 response, for example, yields a message
            // formatted with 503.
            int code = ApiException.getHttpCode(throwable);
            if (code != -1) {
                title = resources.getString(R.string.error_fragment_api_title);
                message = resources.getString(R.string.error_fragment_api_desc, code);
                iconImage.setImageResource(R.drawable.ic_error_server);

                ErrorReporter.report(throwable);
            } else {
                title = resources.getString(R.string.error_fragment_unknown_title);
                message = resources.getString(R.string.error_fragment_unknown_desc, throwable.getMessage());
                iconImage.setImageResource(R.drawable.ic_error_unknown);

                ErrorReporter.report(throwable);
            }
        }

        // The final locals guarantee that every branch has assigned both texts before they are set
        // here.
        titleText.setText(title);
        messageText.setText(message);
    }

    public void inflateBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_error, this, true, null);
    }


    public void setButtonClickListener(OnClickListener onClickListener) {
        binding.btnRefresh.setOnClickListener(onClickListener);
    }

    public void setThrowable(Throwable throwable) {
        bindError(throwable, getContext(), binding.icError, binding.tvTitle, binding.tvDesc);
    }
}
