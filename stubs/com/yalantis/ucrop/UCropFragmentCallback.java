/*
 * Stand-in for uCrop (com.yalantis.ucrop, not served by any registry): the callback through which
 * UCropFragment reports progress and hands back the cropped image.
 */
package com.yalantis.ucrop;

public interface UCropFragmentCallback {

    void loadingProgress(boolean showLoader);

    void onCropFinish(UCropFragment.UCropResult result);
}
