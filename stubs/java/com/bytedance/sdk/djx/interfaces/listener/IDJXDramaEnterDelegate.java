// Stand-in for the short-drama content SDK (com.bytedance.sdk.djx): opens a drama the user picks in
// the draw (feed) widget.
package com.bytedance.sdk.djx.interfaces.listener;

import android.content.Context;

import com.bytedance.sdk.djx.model.DJXDrama;

public interface IDJXDramaEnterDelegate {
    void onEnter(Context context, DJXDrama drama);
}
