/*
 * View lookup for native ad data whose base version returns null for every input.
 */
package com.bytedance.msdk.api.ad.view;

import android.view.View;

import androidx.annotation.Nullable;

public class NativeAdViewFinder {

  @Nullable
  public View findView(NativeAdData data) {
    // 默认返回 null
    return null;
  }
}
