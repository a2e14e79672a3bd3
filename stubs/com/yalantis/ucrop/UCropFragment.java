/*
 * Stand-in for uCrop's UCropFragment (com.yalantis.ucrop, not served by any registry). It shows
 * the input image and, on cropAndSaveImage, crops it for real: the largest centred rectangle of
 * the first aspect ratio asked for (the whole image when none is), scaled down to the maximum
 * size, compressed with the quality asked for and written to the output Uri. The result goes
 * back to the UCropFragmentCallback (parent fragment or activity) as uCrop's result Intent.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.model.AspectRatio;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCropFragment extends Fragment {
    public static final int RESULT_ERROR = 96;
    private static final String EXTRA = "com.yalantis.ucrop.";

    private UCropFragmentCallback callback;

    public static UCropFragment newInstance(Bundle options) {
        UCropFragment fragment = new UCropFragment();
        fragment.setArguments(options);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof UCropFragmentCallback) {
            callback = (UCropFragmentCallback) getParentFragment();
        } else if (context instanceof UCropFragmentCallback) {
            callback = (UCropFragmentCallback) context;
        } else {
            throw new IllegalArgumentException(context + " must implement UCropFragmentCallback");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A plain image preview with no crop frame or gestures, unlike uCrop's fragment, so the
        // user cannot move, zoom or rotate the image, and the crop below is always centred.
        ImageView preview = new ImageView(inflater.getContext());
        preview.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        Uri input = requireArguments().getParcelable(EXTRA + "InputUri");
        if (input != null) {
            // decoded as the crop decodes it; an image that can't be read leaves the preview empty
            try (InputStream in = inflater.getContext().getContentResolver().openInputStream(input)) {
                preview.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (Exception e) {
                preview.setImageBitmap(null);
            }
        }
        return preview;
    }

    public void cropAndSaveImage() {
        // The whole crop runs here on the calling thread before either callback returns, whereas
        // uCrop crops in a background task and reports to the callback when that task finishes.
        callback.loadingProgress(true);
        UCropResult result;
        try {
            result = crop(requireArguments());
        } catch (Exception | OutOfMemoryError e) {
            result = new UCropResult(RESULT_ERROR, new Intent().putExtra(EXTRA + "Error", e));
        }
        callback.loadingProgress(false);
        callback.onCropFinish(result);
    }

    private UCropResult crop(Bundle options) throws Exception {
        Uri input = options.getParcelable(EXTRA + "InputUri");
        Uri output = options.getParcelable(EXTRA + "OutputUri");
        if (input == null || output == null) {
            throw new IllegalArgumentException("Both input and output Uri must be given");
        }
        Bitmap source;
        try (InputStream in = requireContext().getContentResolver().openInputStream(input)) {
            source = BitmapFactory.decodeStream(in);
        }
        if (source == null) {
            throw new IllegalArgumentException("Cannot decode the image " + input);
        }

        // the crop rectangle: the largest centred one of the ratio asked for
        int width = source.getWidth();
        int height = source.getHeight();
        // The rectangle comes only from the ratio, centred on the image, where uCrop uses the
        // frame the user set; for example, a 4000x3000 image with ratio 1 gives width 3000, height
        // 3000, offsetX 500 and offsetY 0.
        float ratio = aspectRatio(options);
        if (ratio > 0) {
            if (width > height * ratio) {
                width = Math.round(height * ratio);
            } else {
                height = Math.round(width / ratio);
            }
        }
        int offsetX = (source.getWidth() - width) / 2;
        int offsetY = (source.getHeight() - height) / 2;
        Bitmap cropped = Bitmap.createBitmap(source, offsetX, offsetY, width, height);

        // scaled down, keeping the ratio, to fit the maximum size
        int maxX = options.getInt(EXTRA + "MaxSizeX", 0);
        int maxY = options.getInt(EXTRA + "MaxSizeY", 0);
        float scale = 1f;
        if (maxX > 0 && width > maxX) scale = Math.min(scale, maxX / (float) width);
        if (maxY > 0 && height > maxY) scale = Math.min(scale, maxY / (float) height);
        if (scale < 1f) {
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)),
                    Math.max(1, Math.round(height * scale)), true);
        }

        String formatName = options.getString(EXTRA + "CompressionFormatName");
        Bitmap.CompressFormat format = formatName != null ? Bitmap.CompressFormat.valueOf(formatName) : Bitmap.CompressFormat.JPEG;
        int quality = options.getInt(EXTRA + "CompressionQuality", 90);
        try (OutputStream out = requireContext().getContentResolver().openOutputStream(output)) {
            if (out == null || !cropped.compress(format, quality, out)) {
                throw new IllegalStateException("Cannot write the image to " + output);
            }
        }

        Intent data = new Intent()
                .putExtra(EXTRA + "OutputUri", output)
                .putExtra(EXTRA + "CropAspectRatio", cropped.getWidth() / (float) cropped.getHeight())
                .putExtra(EXTRA + "ImageWidth", cropped.getWidth())
                .putExtra(EXTRA + "ImageHeight", cropped.getHeight())
                .putExtra(EXTRA + "OffsetX", offsetX)
                .putExtra(EXTRA + "OffsetY", offsetY);
        return new UCropResult(Activity.RESULT_OK, data);
    }

    /** The first aspect ratio of the options, or 0 for the image's own. */
    private static float aspectRatio(Bundle options) {
        ArrayList<AspectRatio> ratios = options.getParcelableArrayList(EXTRA + "AspectRatioOptions");
        if (ratios != null && !ratios.isEmpty()) {
            AspectRatio first = ratios.get(options.getInt(EXTRA + "AspectRatioSelectedByDefault", 0));
            if (first.getAspectRatioX() > 0 && first.getAspectRatioY() > 0) {
                return first.getAspectRatioX() / first.getAspectRatioY();
            }
        }
        float x = options.getFloat(EXTRA + "AspectRatioX", 0f);
        float y = options.getFloat(EXTRA + "AspectRatioY", 0f);
        return x > 0 && y > 0 ? x / y : 0f;
    }

    public static class UCropResult {
        public int mResultCode;
        public Intent mResultData;

        public UCropResult(int resultCode, Intent data) {
            mResultCode = resultCode;
            mResultData = data;
        }
    }
}
