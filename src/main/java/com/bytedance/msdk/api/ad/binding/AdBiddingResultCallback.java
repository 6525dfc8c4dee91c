/*
 * Bid outcome callback: one method receives the non-null list of bid ads, the other a non-null
 * failure error.
 */
package com.bytedance.msdk.api.ad.binding;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;

import java.util.List;

public interface AdBiddingResultCallback {

    void onBidList(@NonNull List<AdDataProvider> ads);

    void onBidFailed(@NonNull AdError error);
}
