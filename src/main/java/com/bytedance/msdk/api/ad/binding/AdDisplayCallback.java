/*
 * Single-method callback told of a display event through an integer action code.
 */
package com.bytedance.msdk.api.ad.binding;

public interface AdDisplayCallback {

    void onDisplay(int action);

}
