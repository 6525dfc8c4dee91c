// Stand-in for the short-drama content SDK (com.bytedance.sdk.djx): its content service. The drama
// catalogue is the data file djx_dramas.json (folder: the "stubs.data" setting, else stubs/data);
// watch history and favourites are kept in the SDK's preferences, unlocked episodes for the process.
package com.bytedance.sdk.djx;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Every request goes through answer, which loads the catalogue into memory once, works out the
 * result on the calling thread and posts success or an error to the main thread, whereas the real
 * SDK fetches its content from its servers. History and favourites are JSON arrays in preferences,
 * newest first, and ids no longer in the catalogue are left out of every answer.
 */
final class DramaService implements IDJXService {
    private static final DramaService INSTANCE = new DramaService();
    private static final String HISTORY = "history";
    private static final String FAVOR = "favor";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Long, Set<Integer>> unlocked = new HashMap<>();
    private List<String> categories;
    private Map<Long, DJXDrama> dramas;

    static DramaService get() {
        return INSTANCE;
    }

    private synchronized void load() throws IOException, JSONException {
        if (dramas != null) return;
        File file = new File(System.getProperty("stubs.data", "stubs/data"), "djx_dramas.json");
        JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        List<String> names = new ArrayList<>();
        JSONArray categoryArray = json.getJSONArray("categories");
        for (int i = 0; i < categoryArray.length(); i++) names.add(categoryArray.getString(i));
        Map<Long, DJXDrama> byId = new LinkedHashMap<>();
        JSONArray dramaArray = json.getJSONArray("dramas");
        for (int i = 0; i < dramaArray.length(); i++) {
            JSONObject item = dramaArray.getJSONObject(i);
            DJXDrama drama = new DJXDrama();
            drama.id = item.getLong("id");
            drama.title = item.getString("title");
            drama.coverImage = item.getString("cover");
            drama.type = item.getString("category");
            drama.desc = item.getString("desc");
            drama.total = item.getInt("total");
            drama.icpNumber = item.optString("icp", null);
            byId.put(drama.id, drama);
        }
        categories = names;
        dramas = byId;
    }

    /** Works out the answer now and hands it to the callback on the main thread. */
    private <T> void answer(IDJXCallback<? super T> callback, Callable<T> work) {
        // Until DJXSdk reports a successful start every request fails with code -1; a catalogue
        // that can't be read or parsed, or failing work, gives code -2 with the exception's text.
        if (!DJXSdk.isStartSuccess()) {
            main.post(() -> callback.onError(DJXError.build(-1, "sdk not started")));
            return;
        }
        try {
            load();
            T result = work.call();
            main.post(() -> callback.onSuccess(result, new DJXOthers()));
        } catch (Exception e) {
            main.post(() -> callback.onError(DJXError.build(-2, String.valueOf(e))));
        }
    }

    private static <T> List<T> page(List<T> list, int page, int count) {
        // Pages start at 1, and a page below 1 counts as the first: page 2 with count 10 gives
        // items 10 to 19, while count 0 or less, or a start past the end, gives an empty list.
        int from = Math.max(0, (page - 1) * count);
        if (from >= list.size() || count <= 0) return new ArrayList<>();
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + count)));
    }

    private List<DJXDrama> all() {
        List<DJXDrama> list = new ArrayList<>();
        for (DJXDrama drama : dramas.values()) list.add(drama.copy(1));
        return list;
    }

    DJXDrama find(long id) {
        try {
            load();
        } catch (IOException | JSONException e) {
            return null;
        }
        DJXDrama drama = dramas.get(id);
        return drama == null ? null : drama.copy(1);
    }

    /** Every drama in recommendation order (the order of the catalogue). */
    List<DJXDrama> recommended() {
        try {
            load();
        } catch (IOException | JSONException e) {
            return new ArrayList<>();
        }
        return all();
    }

    @Override
    public void requestDramaCategoryList(IDJXCallback<? super List<String>> callback) {
        answer(callback, () -> new ArrayList<>(categories));
    }

    @Override
    public void requestDramaByCategory(String category, int page, int count, IDJXCallback<? super List<DJXDrama>> callback) {
        answer(callback, () -> {
            List<DJXDrama> list = new ArrayList<>();
            for (DJXDrama drama : all()) if (drama.type.equals(category)) list.add(drama);
            return page(list, page, count);
        });
    }

    @Override
    public void requestDrama(List<Long> ids, IDJXCallback<? super List<DJXDrama>> callback) {
        answer(callback, () -> {
            List<DJXDrama> list = new ArrayList<>();
            for (Long id : ids) {
                DJXDrama drama = dramas.get(id);
                if (drama != null) list.add(drama.copy(1));
            }
            return list;
        });
    }

    @Override
    public void requestAllDramaByRecommend(int page, int count, IDJXCallback<? super List<DJXDrama>> callback) {
        answer(callback, () -> page(all(), page, count));
    }

    @Override
    public void searchDrama(String keyword, int page, int count, IDJXCallback<? super List<DJXDrama>> callback) {
        answer(callback, () -> {
            // A keyword that is blank after trimming matches nothing, so the answer is empty.
            String key = keyword.trim().toLowerCase(Locale.ROOT);
            List<DJXDrama> list = new ArrayList<>();
            for (DJXDrama drama : all()) {
                if (!key.isEmpty() && (drama.title.toLowerCase(Locale.ROOT).contains(key)
                        || drama.desc.toLowerCase(Locale.ROOT).contains(key))) {
                    list.add(drama);
                }
            }
            return page(list, page, count);
        });
    }

    @Override
    public void getDramaHistory(int page, int count, IDJXCallback<? super List<DJXDrama>> callback) {
        answer(callback, () -> page(history(), page, count));
    }

    @Override
    public void clearDramaHistory(IDJXCallback<? super List<DJXDrama>> callback) {
        answer(callback, () -> {
            prefs().edit().remove(HISTORY).apply();
            return history();
        });
    }

    @Override
    public void getFavorList(int page, int count, IDJXCallback<? super List<DJXDrama>> callback) {
        answer(callback, () -> {
            List<DJXDrama> list = new ArrayList<>();
            JSONArray ids = array(FAVOR);
            for (int i = 0; i < ids.length(); i++) {
                DJXDrama drama = dramas.get(ids.getLong(i));
                if (drama != null) list.add(drama.copy(1));
            }
            return page(list, page, count);
        });
    }

    @Override
    public void favorDrama(long id, boolean favor, IDJXCallback<? super Boolean> callback) {
        answer(callback, () -> {
            // The id goes first when favoured, and any older copy of it is dropped, so each id
            // appears at most once; un-favouring only drops it.
            JSONArray ids = new JSONArray();
            if (favor) ids.put(id);
            JSONArray old = array(FAVOR);
            for (int i = 0; i < old.length(); i++) if (old.getLong(i) != id) ids.put(old.getLong(i));
            prefs().edit().putString(FAVOR, ids.toString()).apply();
            return favor;
        });
    }

    boolean isFavor(long id) {
        JSONArray ids = array(FAVOR);
        for (int i = 0; i < ids.length(); i++) if (ids.optLong(i) == id) return true;
        return false;
    }

    /** Puts the drama first in the history, at the episode being watched. */
    void record(long id, int index) {
        JSONArray entries = new JSONArray();
        try {
            entries.put(new JSONObject().put("id", id).put("index", index));
            JSONArray old = array(HISTORY);
            for (int i = 0; i < old.length(); i++) {
                if (old.getJSONObject(i).getLong("id") != id) entries.put(old.getJSONObject(i));
            }
        } catch (JSONException e) {
            return;
        }
        prefs().edit().putString(HISTORY, entries.toString()).apply();
    }

    private List<DJXDrama> history() throws JSONException {
        List<DJXDrama> list = new ArrayList<>();
        JSONArray entries = array(HISTORY);
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.getJSONObject(i);
            DJXDrama drama = dramas.get(entry.getLong("id"));
            if (drama != null) list.add(drama.copy(entry.getInt("index")));
        }
        return list;
    }

    synchronized boolean isUnlocked(long id, int index) {
        Set<Integer> set = unlocked.get(id);
        return set != null && set.contains(index);
    }

    /** Opens count episodes from the given one on. */
    synchronized void unlock(long id, int from, int count) {
        Set<Integer> set = unlocked.get(id);
        if (set == null) unlocked.put(id, set = new HashSet<>());
        // A count below 1 still opens the starting episode: unlock(5, 3, 0) adds episode 3 only.
        for (int i = from; i < from + Math.max(1, count); i++) set.add(i);
    }

    private JSONArray array(String key) {
        try {
            return new JSONArray(prefs().getString(key, "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    private SharedPreferences prefs() {
        return DJXSdk.context().getSharedPreferences("djx_sdk", 0);
    }
}
