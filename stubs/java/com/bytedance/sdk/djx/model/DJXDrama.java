// Stand-in for the short-drama content SDK (com.bytedance.sdk.djx): one drama of the catalogue.
package com.bytedance.sdk.djx.model;

public class DJXDrama {
    public long id;
    public String title;
    public String coverImage;
    /** The category the drama is listed under. */
    public String type;
    public String desc;
    /** Number of episodes. */
    public int total;
    /** The episode a history entry stopped at, else 1. */
    public int index = 1;
    /** The filing number, null for dramas without one. */
    public String icpNumber;

    public DJXDrama copy(int index) {
        DJXDrama drama = new DJXDrama();
        drama.id = id;
        drama.title = title;
        drama.coverImage = coverImage;
        drama.type = type;
        drama.desc = desc;
        drama.total = total;
        drama.index = index;
        drama.icpNumber = icpNumber;
        return drama;
    }

    @Override
    public String toString() {
        return "DJXDrama{id=" + id + ", title=" + title + ", index=" + index + "/" + total + "}";
    }
}
