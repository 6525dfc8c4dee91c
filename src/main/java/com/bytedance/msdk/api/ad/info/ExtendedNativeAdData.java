/*
 * Marker interface adding no methods to the native ad list listener.
 */
package com.bytedance.msdk.api.ad.info;

public interface ExtendedNativeAdData extends NativeAdListListener {
}
