/*
 * Describes a page by its path and title, and renders it as JSON.
 */
package app.analytics.api;

import org.json.JSONObject;

public interface PageInfo {
    String path();

    String title();

    JSONObject toJson();
}
