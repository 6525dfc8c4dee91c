/*
 * Receives a load result whose error may be null, and each changed list of native ads.
 */
package com.bytedance.msdk.api.ad.info;

import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;

import java.util.List;

public interface NativeAdListListener {

    void onListLoaded(@Nullable AdError error);

    void onListChanged(List<NativeAdInfo> adInfoList);
}
