/*
 * Load outcome callback: a success signal or a non-null failure error.
 */
package com.bytedance.msdk.api.ad.callback;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;

public interface AdLoadCallback {

    void onAdSuccess();

    void onAdFailed(@NonNull AdError error);
}
