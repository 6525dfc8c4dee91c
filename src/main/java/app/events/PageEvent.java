/*
 * Records one page view as an analytics event and converts it between three forms: a database row
 * through getColumns, toContentValues and fromCursor, a stored JSON copy through toJson and
 * fromJson, and the outgoing bav2b_page payload through buildEventJson. Each method first lets the
 * Event base handle the shared fields, then adds the page fields.
 */
package app.events;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class PageEvent extends Event {
    @Nullable
    public Class<?> fragmentClass;
    public boolean isCustom;
    public boolean isFragment;
    @Nullable
    public String lastSession;
    @Nullable
    public String pageKey;
    @Nullable
    public String referPageKey;
    @Nullable
    public String pageTitle;
    @Nullable
    public String referPageTitle;
    @Nullable
    public String pagePath;
    @Nullable
    public String referrerPagePath;
    /**
     * Page duration; -1 is the value isDurationUnset tests for.
     */
    public long duration;
    public int isBack;
    /**
     * Time the page resumed; zero or negative means unset, and then rows and the payload use
     * localTimeMs instead.
     */
    public long resumeAt;

    @Override
    public void toContentValues(final @NonNull ContentValues values) {
        super.toContentValues(values);
        // Only page_key is normalized; the refer key and titles are stored as they are.
        values.put("page_key", TextHelper.Companion.normalize(pageKey));
        values.put("refer_page_key", referPageKey);
        values.put("duration", duration);
        values.put("is_back", isBack);
        values.put("last_session", lastSession);
        values.put("page_title", pageTitle);
        values.put("refer_page_title", referPageTitle);
        values.put("page_path", pagePath);
        values.put("referrer_page_path", referrerPagePath);
        values.put("is_custom", isCustom ? 1 : 0);
        values.put("is_fragment", isFragment ? 1 : 0);
        // Stores the effective time, e.g. resumeAt 0 with localTimeMs 1700 stores 1700, so a row
        // read back through fromCursor has a positive resumeAt.
        values.put("resume_at",resumeAt <= 0 ? localTimeMs : resumeAt);
    }

    @Override
    public Event fromJson(final @NonNull JSONObject jsonObject) {
        // last_session is not read here and toJson does not write it, so it survives only the
        // database round trip.
        super.fromJson(jsonObject);
        // A missing page key or title comes back as an empty string, while missing refer fields
        // and paths come back as null.
        pageKey = jsonObject.optString("page_key", "");
        referPageKey = jsonObject.optString("refer_page_key", null);
        duration = jsonObject.optLong("duration", 0);
        isBack = jsonObject.optInt("is_back",0);
        pageTitle = jsonObject.optString("page_title","");
        referPageTitle = jsonObject.optString("refer_page_title",null);
        pagePath = jsonObject.optString("page_path", null);
        referrerPagePath = jsonObject.optString("referrer_page_path", null);
        isCustom = jsonObject.optBoolean("is_custom", false);
        isFragment = jsonObject.optBoolean("is_fragment", false);
        resumeAt = jsonObject.optLong("resume_at",0);
        return this;
    }

    @Override
    public void fromCursor(final @NonNull Cursor cursor) {
        super.fromCursor(cursor);
        // Indices 14 to 25 follow the order in which getColumns appends the page columns after the
        // base ones; adding or reordering a column there shifts every index here.
        pageKey = cursor.getString(14);
        referPageKey = cursor.getString(15);
        duration = cursor.getLong(16);
        isBack = cursor.getInt(17);
        lastSession = cursor.getString(18);
        pageTitle = cursor.getString(19);
        referPageTitle = cursor.getString(20);
        pagePath = cursor.getString(21);
        referrerPagePath = cursor.getString(22);
        // toContentValues stores booleans as 1 or 0, so any other value reads as false.
        isCustom = cursor.getInt(23) == 1;
        isFragment = cursor.getInt(24) == 1;
        resumeAt = cursor.getLong(25);
    }

    @Override
    public @NonNull List<String> getColumns() {
        List<String> origin = super.getColumns();
        ArrayList<String> columns = new ArrayList<>(origin.size());
        columns.addAll(origin);
        // The list is flat, alternating column name and SQL type.
        columns.addAll(Arrays.asList("page_key", "varchar",
                "refer_page_key", "varchar",
                "duration", "integer",
                "is_back", "integer",
                "last_session", "varchar",
                "page_title", "varchar",
                "refer_page_title", "varchar",
                "page_path", "varchar",
                "referrer_page_path", "varchar",
                "is_custom", "integer",
                "is_fragment", "integer",
                "resume_at", "integer"
        ));
        return columns;
    }

    @Override
    public void toJson(final @NonNull JSONObject jsonObject) throws JSONException {
        super.toJson(jsonObject);
        jsonObject.put("page_key", TextHelper.Companion.normalize(pageKey));
        jsonObject.put("refer_page_key", referPageKey);
        jsonObject.put("duration", duration);
        jsonObject.put("is_back", isBack);
        jsonObject.put("page_title", pageTitle);
        jsonObject.put("refer_page_title", referPageTitle);
        jsonObject.put("page_path", pagePath);
        jsonObject.put("referrer_page_path", referrerPagePath);
        // Unlike the row, JSON keeps booleans as booleans and writes resumeAt as stored, even when
        // it is zero.
        jsonObject.put("is_custom", isCustom);
        jsonObject.put("is_fragment",isFragment);
        jsonObject.put("resume_at", resumeAt);
    }

    @Override
    public @NonNull String getEventType() {
        return "page";
    }

    @Override
    public String describe() {
        return TextHelper.Companion.normalize(pageKey) + ", " + duration;
    }

    public boolean isDurationUnset() {
        return duration == -1;
    }

    @Override
    public JSONObject buildEventJson() throws JSONException {
        final JSONObject eventObject = new JSONObject();
        // One time value feeds both local_time_ms and datetime so they agree; e.g. resumeAt 5000
        // wins over any localTimeMs.
        final long time = resumeAt <= 0 ? localTimeMs : resumeAt;
        eventObject.put("local_time_ms", time);
        eventObject.put("datetime", dateTimeFormat.format(new Date(time)));
        eventObject.put("tea_event_index", teaEventIndex);
        eventObject.put("session_id", sessionId);
        if (userId > 0) eventObject.put("user_id", userId);
        // The cast selects put(String, Object) so an empty id is sent as JSON null rather than
        // dropped, whereas user_id, the id type and ssid are simply left out when unset.
        eventObject.put("user_unique_id", (Object)(TextUtils.isEmpty(userUniqueId) ? JSONObject.NULL : userUniqueId));
        if (!TextUtils.isEmpty(userUniqueIdType)) eventObject.put("$user_unique_id_type", userUniqueIdType);
        if (!TextUtils.isEmpty(ssid)) eventObject.put("ssid", ssid);
        eventObject.put("event", "bav2b_page");
        eventObject.put("is_bav", 1);
        // Params carry the page fields except is_custom, is_fragment, resume_at and last_session;
        // mergeJson then receives both objects.
        final JSONObject paramsObject = new JSONObject();
        paramsObject.put("page_key",TextHelper.Companion.normalize(pageKey));
        paramsObject.put("refer_page_key",referPageKey);
        paramsObject.put("is_back",isBack);
        paramsObject.put("duration",duration);
        paramsObject.put("page_title", pageTitle);
        paramsObject.put("refer_page_title", referPageTitle);
        paramsObject.put("page_path",pagePath);
        paramsObject.put("referrer_page_path", referrerPagePath);
        mergeJson(eventObject, paramsObject);
        return eventObject;
    }
}
