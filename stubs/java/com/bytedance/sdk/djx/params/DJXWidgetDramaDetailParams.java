// Stand-in for the short-drama content SDK (com.bytedance.sdk.djx): which drama the detail widget
// opens, at which episode, and from where.
package com.bytedance.sdk.djx.params;

import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;

public final class DJXWidgetDramaDetailParams {
    public enum DJXDramaEnterFrom {
        DEFAULT, DRAMA_HOME, DRAMA_HISTORY, DRAMA_CARD, SKIT_MIXED
    }

    public final long id;
    public final int index;
    public final DJXDramaDetailConfig config;
    /** Where playback resumes, in milliseconds. */
    public int currentDuration;
    public String fromGid;
    public DJXDramaEnterFrom from = DJXDramaEnterFrom.DEFAULT;

    private DJXWidgetDramaDetailParams(long id, int index, DJXDramaDetailConfig config) {
        this.id = id;
        this.index = index;
        this.config = config;
    }

    public static DJXWidgetDramaDetailParams obtain(long id, int index, DJXDramaDetailConfig config) {
        return new DJXWidgetDramaDetailParams(id, index, config);
    }

    public DJXWidgetDramaDetailParams currentDuration(int duration) {
        this.currentDuration = duration;
        return this;
    }

    public DJXWidgetDramaDetailParams fromGid(String gid) {
        this.fromGid = gid;
        return this;
    }

    public DJXWidgetDramaDetailParams from(DJXDramaEnterFrom from) {
        this.from = from;
        return this;
    }
}
