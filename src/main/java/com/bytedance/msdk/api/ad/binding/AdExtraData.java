/*
 * Mutable holder of bid-related ad content: text fields, media URLs, an action string, a
 * timestamp, string headers and free-form extras. Each getter returns exactly what was last set.
 * Unset strings and maps therefore read null, and the timestamp reads 0.
 */
package com.bytedance.msdk.api.ad.binding;

import java.util.Map;

public class AdExtraData {

    private String title;
    private String desc;
    private String source;
    private String icon;
    private String imageUrl;
    private String videoUrl;
    private String action;
    private long timestamp;
    /**
     * Header values are typed as strings only, unlike the Object-valued extras map.
     */
    private Map<String, String> headers;
    private Map<String, Object> extras;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getSource() {
        return source;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public String getIcon() {
        return icon;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getAction() {
        return action;
    }

    /**
     * The parameter is named description, but it fills desc, which getDesc reads back.
     */
    public void setDesc(String description) {
        this.desc = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setImageUrl(String url) {
        this.imageUrl = url;
    }

    public void setVideoUrl(String url) {
        this.videoUrl = url;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Stores the caller's map itself, so later changes the caller makes to it show through
     * getExtras.
     */
    public void setExtras(Map<String, Object> extras) {
        this.extras = extras;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Stored the same way as extras: the caller's map is kept, so later changes to it show through
     * getHeaders.
     */
    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }
}
