/*
 * Marker interface adding no methods to the bidding result callback.
 */
package com.bytedance.msdk.api.ad.binding;

public interface AdBiddingCallback extends AdBiddingResultCallback {
}
