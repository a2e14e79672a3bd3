/*
 * Stand-in for Huawei Mobile Services (not served by any registry): the hmf tasks failure listener.
 * HMS reports itself unavailable here, as on a device without it; nothing remote is done.
 */
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
