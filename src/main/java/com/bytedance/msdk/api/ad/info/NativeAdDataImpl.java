/*
 * Inherits every playback hook of AdEventBase unchanged, so each one does nothing.
 */
package com.bytedance.msdk.api.ad.info;

import com.bytedance.msdk.api.ad.binding.AdEventBase;

public class NativeAdDataImpl extends AdEventBase {
}
