// Part of the local server stand-in: the video API of the ringtone part (video types, videos by type,
// paged with px (page from 0) and ps) from stubs/data/video/catalogue.json, and the wallpaper
// resource API (types of a resource type and wallpapers by type, paged with page (from 1) and size)
// from stubs/data/wallpaper.json. Files are served by LocalServer under /files/; a video's size is
// its file's length.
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
import java.util.HashMap;
import java.util.Map;

final class MediaCatalogue {
    static final String VIDEO_PREFIX = "/resourceManage/app/resource/free-ring/vedio/";
    static final String RESOURCE_PREFIX = "/resourceManage/app/resource/";

    private MediaCatalogue() {
    }

    static byte[] video(File dataDir, String baseUrl, String path, Map<String, String> params) throws IOException {
        JsonObject catalogue = read(dataDir, "video/catalogue.json");
        JsonElement data;
        switch (path.substring(VIDEO_PREFIX.length())) {
            case "type-list": {
                JsonObject page = RingCatalogue.page(catalogue.getAsJsonArray("types"), params, 20);
                JsonObject cols = new JsonObject();
                cols.add("cols", page.remove("data"));
                cols.addProperty("id", "");
                cols.addProperty("name", "");
                cols.addProperty("type", "video");
                page.add("data", cols);
                data = page;
                break;
            }
            case "list": {
                String typeId = params.getOrDefault("typeId", "");
                JsonArray videos = new JsonArray();
                for (JsonElement element : catalogue.getAsJsonArray("videos")) {
                    JsonObject video = element.getAsJsonObject().deepCopy();
                    if (!video.remove("typeIds").getAsJsonArray().contains(new Gson().toJsonTree(typeId))) continue;
                    video.addProperty("size", new File(dataDir, video.get("url").getAsString()).length());
                    for (String key : new String[]{"url", "pvurl", "pvaurl"}) {
                        video.addProperty(key, baseUrl + video.get(key).getAsString());
                    }
                    videos.add(video);
                }
                data = RingCatalogue.page(videos, params, 20);
                break;
            }
            default:
                return null;
        }
        return answer(data);
    }

    static byte[] wallpaper(File dataDir, String baseUrl, String path, Map<String, String> params) throws IOException {
        JsonObject catalogue = read(dataDir, "wallpaper.json");
        String what = path.substring(RESOURCE_PREFIX.length());
        JsonArray matching = new JsonArray();
        JsonObject data = new JsonObject();
        if (what.equals("type")) {
            for (JsonElement type : catalogue.getAsJsonArray("types")) {
                if (type.getAsJsonObject().get("type").getAsString().equals(params.get("type"))) matching.add(type);
            }
            data.add("contents", new JsonArray());
            data.add("typeList", page(matching, params));
        } else if (what.equals("list")) {
            for (JsonElement element : catalogue.getAsJsonArray("wallpapers")) {
                JsonObject wallpaper = element.getAsJsonObject();
                if (!wallpaper.get("typeId").getAsString().equals(params.get("typeId"))) continue;
                JsonObject item = new JsonObject();
                item.add("id", wallpaper.get("id"));
                item.addProperty("screenshotUrl", baseUrl + wallpaper.get("file").getAsString());
                item.addProperty("url", baseUrl + wallpaper.get("file").getAsString());
                matching.add(item);
            }
            data.add("contents", page(matching, params));
            data.add("typeList", new JsonArray());
        } else {
            return null;
        }
        data.addProperty("total", matching.size());
        return answer(data);
    }

    /** Page "page" (from 1) of "size" items. */
    private static JsonArray page(JsonArray items, Map<String, String> params) {
        Map<String, String> paging = new HashMap<>();
        paging.put("px", String.valueOf(Integer.parseInt(params.getOrDefault("page", "1")) - 1));
        paging.put("ps", params.getOrDefault("size", "10"));
        return RingCatalogue.page(items, paging, 10).getAsJsonArray("data");
    }

    private static JsonObject read(File dataDir, String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    private static byte[] answer(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("msg", "ok");
        answer.add("data", data);
        return new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
    }
}
