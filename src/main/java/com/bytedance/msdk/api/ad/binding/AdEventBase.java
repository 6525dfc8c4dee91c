/*
 * Base class of playback hooks (start, end, progress, duration, size, position, status) whose
 * bodies do nothing, so subclasses override only the events they need.
 */
package com.bytedance.msdk.api.ad.binding;

public class AdEventBase {

    public void onStart() {

    }

    public void onEnd() {

    }

    public void onProgress(long progress) {

    }

    public void onDuration(long duration) {

    }

    public void onSize(int width, int height) {

    }

    public void onPosition(long position) {

    }

    public void onStatus(long duration, int currentSeek, int state) {

    }
}
