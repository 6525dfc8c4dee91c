// Part of the local server stand-in: the ring API of the ringtone part (types, rings by type and by
// keyword, paged with px (page from 0) and ps (page size), hot list, rank lists, hot words), read
// from stubs/data/ring/catalogue.json. Ring files are served by LocalServer under /files/.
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
import java.util.Map;
import java.util.function.Predicate;

final class RingCatalogue {
    static final String PREFIX = "/resourceManage/app/resource/free-ring/ring/";

    private RingCatalogue() {
    }

    static byte[] route(File dataDir, String baseUrl, String path, Map<String, String> params) throws IOException {
        JsonObject catalogue = JsonParser.parseString(
                new String(Files.readAllBytes(new File(dataDir, "ring/catalogue.json").toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
        JsonArray rings = new JsonArray();
        for (JsonElement ring : catalogue.getAsJsonArray("rings")) {
            JsonObject copy = ring.getAsJsonObject().deepCopy();
            copy.remove("typeIds");
            copy.addProperty("audiourl", baseUrl + copy.get("audiourl").getAsString());
            rings.add(copy);
        }
        JsonElement data;
        switch (path.substring(PREFIX.length())) {
            case "type-list": {
                JsonObject cols = new JsonObject();
                JsonObject page = page(catalogue.getAsJsonArray("types"), params, 20);
                cols.add("cols", page.remove("data"));
                cols.addProperty("id", "");
                cols.addProperty("name", "");
                cols.addProperty("type", "ring");
                page.add("data", cols);
                data = page;
                break;
            }
            case "list": {
                String typeId = params.getOrDefault("typeId", "");
                data = page(filter(catalogue.getAsJsonArray("rings"), rings,
                        r -> r.getAsJsonArray("typeIds").contains(JsonParser.parseString('"' + typeId + '"'))), params, 20);
                break;
            }
            case "search": {
                String word = params.getOrDefault("w", "");
                data = page(filter(catalogue.getAsJsonArray("rings"), rings,
                        r -> r.get("title").getAsString().contains(word)), params, 20);
                break;
            }
            case "hot-list":
                data = page(byIds(rings, catalogue.getAsJsonArray("hot")), params, 20);
                break;
            case "hot-word":
                data = page(catalogue.getAsJsonArray("hotWords"), params, Integer.MAX_VALUE);
                break;
            case "rank-list": {
                JsonArray ranks = new JsonArray();
                for (JsonElement ids : catalogue.getAsJsonArray("rank")) ranks.add(byIds(rings, ids.getAsJsonArray()));
                data = ranks;
                break;
            }
            default:
                return null;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("msg", "ok");
        answer.add("data", data);
        return new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
    }

    /** Page px (from 0) of ps items, with the paging fields of the ring list answers. */
    static JsonObject page(JsonArray items, Map<String, String> params, int defaultSize) {
        int px = Integer.parseInt(params.getOrDefault("px", "0"));
        int ps = Integer.parseInt(params.getOrDefault("ps", String.valueOf(defaultSize)));
        JsonArray data = new JsonArray();
        long from = (long) px * ps;
        for (long i = from; i < items.size() && i < from + ps; i++) data.add(items.get((int) i));
        JsonObject page = new JsonObject();
        page.addProperty("retcode", "0000");
        page.addProperty("desc", "");
        page.addProperty("retdesc", "");
        page.addProperty("total", items.size());
        page.addProperty("more", from + ps < items.size() ? 1 : 0);
        page.addProperty("px", px);
        page.add("data", data);
        return page;
    }

    /** The served form of each catalogue ring that matches. */
    private static JsonArray filter(JsonArray catalogueRings, JsonArray served, Predicate<JsonObject> match) {
        JsonArray result = new JsonArray();
        for (int i = 0; i < catalogueRings.size(); i++) {
            if (match.test(catalogueRings.get(i).getAsJsonObject())) result.add(served.get(i));
        }
        return result;
    }

    private static JsonArray byIds(JsonArray rings, JsonArray ids) {
        JsonArray result = new JsonArray();
        for (JsonElement id : ids) {
            for (JsonElement ring : rings) {
                if (ring.getAsJsonObject().get("id").equals(id)) result.add(ring);
            }
        }
        return result;
    }
}
