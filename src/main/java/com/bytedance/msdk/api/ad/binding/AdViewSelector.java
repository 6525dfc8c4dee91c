/*
 * Marker interface adding no methods to the native ad view binder.
 */
package com.bytedance.msdk.api.ad.binding;

public interface AdViewSelector extends NativeAdViewBinder {
}
