// Stand-in for the movie server (api.AstApi), part of LocalServer: answers from stubs/data/ast.json
// with tags, videos by tag (paged), ranks, "like" lists, topics and keyword search.
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class AstRoutes {
    private AstRoutes() {
    }

    /** The answer to a /ast/... request, or null when the path is none of the movie API's. */
    static byte[] route(File dataDir, String baseUrl, String path, Map<String, String> params) throws IOException {
        String text = new String(Files.readAllBytes(new File(dataDir, "ast.json").toPath()), StandardCharsets.UTF_8);
        JsonObject data = JsonParser.parseString(text.replace("{server}", baseUrl)).getAsJsonObject();
        JsonElement answer;
        switch (path) {
            case "/ast/tags":
                answer = data.getAsJsonObject("tabs").get(params.getOrDefault("tab", "1"));
                break;
            case "/ast/videos":
                answer = page(videos(data, params.get("tag")), params, "offset");
                break;
            case "/ast/rank":
                answer = page(sorted(videos(data, params.get("id")), "rating"), params, "page");
                break;
            case "/ast/like":
                answer = page(sorted(videos(data, params.get("id")), "plays"), params, "page");
                break;
            case "/ast/topics":
                answer = page(list(data.getAsJsonArray("topics")), params, "page");
                break;
            case "/ast/search":
                JsonObject search = new JsonObject();
                search.add("articleList", search(data, params.getOrDefault("keyword", "")));
                answer = search;
                break;
            default:
                return null;
        }
        JsonObject body = new JsonObject();
        body.addProperty("code", answer == null ? 404 : 200);
        body.addProperty("message", answer == null ? "not found" : "ok");
        body.add("data", answer == null ? new JsonArray() : answer);
        return new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
    }

    private static List<JsonObject> list(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : array) list.add(element.getAsJsonObject());
        return list;
    }

    /** The videos that carry the tag, in file order. */
    private static List<JsonObject> videos(JsonObject data, String tag) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject video : list(data.getAsJsonArray("videos"))) {
            for (JsonElement t : video.getAsJsonArray("tags")) {
                if (t.getAsString().equals(tag)) {
                    found.add(video);
                    break;
                }
            }
        }
        return found;
    }

    private static List<JsonObject> sorted(List<JsonObject> videos, String field) {
        videos.sort(Comparator.comparingDouble((JsonObject v) -> v.get(field).getAsDouble()).reversed());
        return videos;
    }

    /** Page n (the parameter pageParam, from 0) of `limit` items; without a limit, all items. */
    private static JsonArray page(List<JsonObject> items, Map<String, String> params, String pageParam) {
        int limit = Integer.parseInt(params.getOrDefault("limit", String.valueOf(items.size())));
        int from = Integer.parseInt(params.getOrDefault(pageParam, "0")) * limit;
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + limit, items.size()); i++) page.add(items.get(i));
        return page;
    }

    /** Videos whose name, actors, tag names or description hold the keyword (ignoring case). */
    private static JsonArray search(JsonObject data, String keyword) {
        String key = keyword.trim().toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        if (key.isEmpty()) return found;
        for (JsonObject video : list(data.getAsJsonArray("videos"))) {
            String haystack = (video.get("name").getAsString() + " " + video.get("actor").getAsString() + " "
                    + video.get("tagNameList") + " " + video.get("desc").getAsString()).toLowerCase(Locale.ROOT);
            if (haystack.contains(key)) found.add(video);
        }
        return found;
    }
}
