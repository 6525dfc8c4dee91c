/*
 * Reads a Lottie-style animation JSON document from a streaming JsonReader and builds a
 * Composition from it in one forward pass. parseComposition walks the top-level object key by key.
 * It gathers layers, precomp assets, glyphs, fonts, markers and several extra blocks (timer,
 * global events, gc meta, area) into local containers, then copies them onto the Composition once
 * the closing brace is read. parseVideoEntries, parseLottieBackMap and parseMetaFields are helpers
 * it calls for nested video-entry arrays and meta blocks; each expects the reader to sit on the
 * value it reads. Unknown keys are skipped with skipValue, so extra fields don't stop parsing.
 */
package lottie.parser;

import android.graphics.Rect;
import android.util.JsonReader;
import android.util.LongSparseArray;
import android.util.SparseArray;

import com.bytedance.adsdk.lottie.si.si.lr;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import model.Composition;
import model.TextLayerData;

import utils.BaseCrashHandler;
import utils.DensityUtil;

import content.ContentModel;

import data.FontCharacter;
import data.Marker;
import data.PayHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and no fields. Calls share no state beyond the JsonReader passed in
 * and the objects they fill.
 */
public final class LottieCompositionParser {

    /**
     * Reads one JSON object into a map that ends up with at most a "lel" key, never "lottie_back".
     * Example: {"lel":[{"vid":"a","hd":1}],"lottie_back":{"hd":2}} gives
     * {"lel":[{"vid":"a","hd":1},{"hd":2,"vid":"lottie_back"}]}. An input with no keys gives an
     * empty map. Reader errors are thrown as IOException to the caller. Only JSONException from
     * putOpt is caught here.
     */
    public static HashMap parseLottieBackMap(JsonReader reader) throws IOException {
        HashMap map = new HashMap();
        reader.beginObject();
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            // "lel" goes to parseVideoEntries; "lottie_back" is unpacked inline; any other key's
            // value is skipped so the reader stays aligned.
            if (!nextName.equals("lel")) {
                if (nextName.equals("lottie_back")) {
                    JSONObject jSONObject = new JSONObject();
                    // The object is stored before it is filled. A "lottie_back" with no "hd"
                    // therefore still yields an empty JSONObject, and it is still merged into
                    // "lel" below.
                    map.put("lottie_back", jSONObject);
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String nextName2 = reader.nextName();
                        // Only "hd" is kept. "vid" is set to the fixed marker "lottie_back" at the
                        // same time, so the two fields appear together or not at all. If "hd"
                        // occurs twice, the later value replaces the earlier one.
                        if (!nextName2.equals("hd")) {
                            reader.skipValue();
                        } else {
                            try {
                                jSONObject.putOpt("hd", reader.nextInt());
                                jSONObject.putOpt("vid", "lottie_back");
                            } catch (JSONException e10) {
                                e10.printStackTrace();
                            }
                        }
                    }
                    reader.endObject();
                } else {
                    reader.skipValue();
                }
            } else {
                // A second "lel" key would replace the first array, because map.put overwrites.
                map.put("lel", parseVideoEntries(reader));
            }
        }
        reader.endObject();
        // the "lottie_back" entry is appended to the "lel" entries
        Object obj = map.remove("lottie_back");
        // The merge runs after the whole object is read, so "lottie_back" may come before or after
        // "lel" in the input. Without a "lel" array, a new one-element array is created to hold
        // the entry.
        if (obj instanceof JSONObject) {
            Object obj2 = map.get("lel");
            if (obj2 instanceof JSONArray) {
                ((JSONArray) obj2).put(obj);
            } else {
                JSONArray jSONArray = new JSONArray();
                jSONArray.put(obj);
                map.put("lel", jSONArray);
            }
        }
        return map;
    }

    /**
     * Fills an existing Meta from one JSON object: "lel" becomes video entries, "el" a string, and
     * "fr" an int frame rate. Keys not present leave the matching Meta fields as they were. Called
     * from the "cpf" branch of parseComposition with the same Meta that "be", "ee", "pc" and "se"
     * write to.
     */
    public static void parseMetaFields(JsonReader reader, Composition.Meta meta) {
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                int i10;
                String nextName = reader.nextName();
                // Two-stage dispatch. The string hash picks a candidate key, and equals confirms
                // it. A different name that shares a hash falls to -1 and is skipped instead of
                // being read with the wrong type.
                switch (nextName.hashCode()) {
                    case 107027:
                        if (nextName.equals("lel")) {
                            i10 = 0;
                            break;
                        }
                        i10 = -1;
                        break;
                    case 3239:
                        if (nextName.equals("el")) {
                            i10 = 1;
                            break;
                        }
                        i10 = -1;
                        break;
                    case 3276:
                        if (nextName.equals("fr")) {
                            i10 = 2;
                            break;
                        }
                        i10 = -1;
                        break;
                    default:
                        i10 = -1;
                        break;
                }
                switch (i10) {
                    case 0:
                        meta.lelEntries = parseVideoEntries(reader);
                        break;
                    case 1:
                        meta.elName = reader.nextString();
                        break;
                    case 2:
                        // nextInt accepts only whole numbers, so a fractional "fr" such as 29.97
                        // makes the reader throw rather than truncate.
                        meta.frameRate = reader.nextInt();
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
        } catch (IOException e10) {
            e10.printStackTrace();
        }
    }

    /**
     * Builds the Composition from the top-level object in one loop over its keys. Results first go
     * into local containers and scalars; the object's fields are assigned only after endObject.
     * The same composition instance is passed to layer and shape parsing while its fields are
     * still unset. Any Throwable, including checked IOException, is rethrown unchanged through
     * rethrow, so a fatal read error aborts the whole parse.
     */
    public static Composition parseComposition(JsonReader jsonReader) {
        try {
            // Read once, before the loop, and used at the end to scale the width and height in the
            // bounds rectangle.
            float density = DensityUtil.getDensity();
            LongSparseArray<lr> layersById = new LongSparseArray<>();
            ArrayList<lr> layers = new ArrayList<>();
            HashMap precompLayers = new HashMap<>();
            HashMap<String, TextLayerData> precompAssets = new HashMap<>();
            HashMap<String, PayHelper> fonts = new HashMap<>();
            ArrayList<Marker> markers = new ArrayList<>();
            SparseArray<FontCharacter> characters = new SparseArray<>();
            Composition.TimerInfo timerInfo = new Composition.TimerInfo();
            Composition.Meta meta = new Composition.Meta();
            Composition.EventInfo eventInfo = new Composition.EventInfo();
            Composition.AreaInfo area = new Composition.AreaInfo();
            Composition composition = new Composition();
            jsonReader.beginObject();
            // Defaults used when a key is absent: frames and frame rate 0, size 0×0, and no data
            // label.
            float startFrame = 0.0f;
            float endFrame = 0.0f;
            float frameRate = 0.0f;
            int width = 0;
            int height = 0;
            String dataLabel = null;
            while (jsonReader.hasNext()) {
                String nextName2 = jsonReader.nextName();
                switch (nextName2) {
                    case "assets":
                        jsonReader.beginArray();
                        while (jsonReader.hasNext()) {
                            // Each asset entry gets fresh containers, so layers from one precomp
                            // asset never leak into another.
                            ArrayList<lr> assetLayers = new ArrayList<>();
                            LongSparseArray<lr> assetLayersById = new LongSparseArray<>();
                            jsonReader.beginObject();
                            String id = null;
                            int assetWidth = 0;
                            int assetHeight = 0;
                            String fileName = null;
                            String dirName = null;
                            String rel = null;
                            ArrayList<TextLayerData.TextSpan> tc = null;
                            String el = null;
                            int[][] inel = null;
                            JSONArray lel = null;
                            String md5Code = null;
                            String ugenVersion = null;
                            while (jsonReader.hasNext()) {
                                String nextName = jsonReader.nextName();
                                switch (nextName) {
                                    case "layers":
                                        jsonReader.beginArray();
                                        while (jsonReader.hasNext()) {
                                            // Asset layers go into the same lists as the top-level
                                            // ones only in type; they are stored per asset, keyed
                                            // by the asset id, further below.
                                            lr readLayer = LiveDataObserver.parseLayer(jsonReader, composition);
                                            assetLayersById.put(readLayer.OooO0Oo, readLayer);
                                            assetLayers.add(readLayer);
                                        }
                                        jsonReader.endArray();
                                        break;
                                    case "ugen_v":
                                        ugenVersion = jsonReader.nextString();
                                        break;
                                    case "h":
                                        assetHeight = jsonReader.nextInt();
                                        break;
                                    case "p":
                                        fileName = jsonReader.nextString();
                                        break;
                                    case "u":
                                        dirName = jsonReader.nextString();
                                        break;
                                    case "w":
                                        assetWidth = jsonReader.nextInt();
                                        break;
                                    case "el":
                                        el = jsonReader.nextString();
                                        break;
                                    case "id":
                                        id = jsonReader.nextString();
                                        break;
                                    // Reads an array of span objects. Each span is a TextSpan
                                    // whose fields start at their defaults and are overwritten
                                    // only by keys that are present.
                                    case "tc":
                                        jsonReader.beginArray();
                                        try {
                                            tc = new ArrayList<>();
                                            while (jsonReader.hasNext()) {
                                                TextLayerData.TextSpan jsonField = new TextLayerData.TextSpan();
                                                jsonReader.beginObject();
                                                while (jsonReader.hasNext()) {
                                                    int i16;
                                                    nextName = jsonReader.nextName();
                                                    i16 = -1;
                                                    // Same hash-then-equals dispatch as in
                                                    // parseMetaFields; a name whose hash matches but
                                                    // whose text differs is skipped.
                                                    switch (nextName.hashCode()) {
                                                        case 99:
                                                            if (nextName.equals("c")) {
                                                                i16 = 0;
                                                            }
                                                            break;
                                                        case 102:
                                                            if (nextName.equals("f")) {
                                                                i16 = 1;
                                                            }
                                                            break;
                                                        case 108:
                                                            if (nextName.equals("l")) {
                                                                i16 = 2;
                                                            }
                                                            break;
                                                        case 115:
                                                            if (nextName.equals("s")) {
                                                                i16 = 3;
                                                            }
                                                            break;
                                                        case 101199:
                                                            if (nextName.equals("fcl")) {
                                                                i16 = 4;
                                                            }
                                                            break;
                                                        case 3029637:
                                                            if (nextName.equals("bold")) {
                                                                i16 = 5;
                                                            }
                                                            break;
                                                        case 3153:
                                                            if (nextName.equals("bs")) {
                                                                i16 = 6;
                                                            }
                                                            break;
                                                        case 3449:
                                                            if (nextName.equals("le")) {
                                                                i16 = 7;
                                                            }
                                                            break;
                                                        case 96670:
                                                            if (nextName.equals("ali")) {
                                                                i16 = 8;
                                                            }
                                                            break;
                                                    }
                                                    switch (i16) {
                                                        case 0:
                                                            jsonField.color = jsonReader.nextString();
                                                            break;
                                                        case 1:
                                                            jsonField.fontFamily = jsonReader.nextString();
                                                            break;
                                                        case 2:
                                                            jsonField.lineExtent = jsonReader.nextInt();
                                                            break;
                                                        case 3:
                                                            jsonField.size = jsonReader.nextInt();
                                                            break;
                                                        case 4:
                                                            jsonField.fillColor = jsonReader.nextString();
                                                            break;
                                                        case 5:
                                                            jsonField.boldWeight = jsonReader.nextInt();
                                                            break;
                                                        case 6:
                                                            jsonField.baselineShift = jsonReader.nextInt();
                                                            break;
                                                        case 7:
                                                            jsonField.length = jsonReader.nextInt();
                                                            break;
                                                        case 8:
                                                            jsonField.alignment = jsonReader.nextString();
                                                            break;
                                                        default:
                                                            jsonReader.skipValue();
                                                            break;
                                                    }
                                                }
                                                jsonReader.endObject();
                                                tc.add(jsonField);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            tc = null;
                                        }
                                        jsonReader.endArray();
                                        break;
                                    case "lel":
                                        lel = parseVideoEntries(jsonReader);
                                        break;
                                    case "md5":
                                        md5Code = jsonReader.nextString();
                                        break;
                                    case "rel":
                                        rel = jsonReader.nextString();
                                        break;
                                    case "inel":
                                        // Defaults to {{-1,-1}} and reads at most two ints from
                                        // the first inner array. Examples: [[3,7]] gives {{3,7}};
                                        // [[5]] gives {{5,-1}}; [] keeps {{-1,-1}}.
                                        inel = new int[][]{new int[]{-1, -1}};
                                        jsonReader.beginArray();
                                        if (jsonReader.hasNext()) {
                                            jsonReader.beginArray();
                                            for (int i17 = 0; i17 < 2; i17++) {
                                                if (jsonReader.hasNext()) {
                                                    inel[0][i17] = jsonReader.nextInt();
                                                }
                                            }
                                            jsonReader.endArray();
                                        }
                                        jsonReader.endArray();
                                        break;
                                    default:
                                        jsonReader.skipValue();
                                        break;
                                }
                            }
                            jsonReader.endObject();
                            // The presence of "p" decides the asset kind. With a file name, the
                            // asset becomes a TextLayerData in precompAssets. Without one, its
                            // parsed layer list goes into precompLayers. Both maps are keyed by
                            // id, so a missing id stores the entry under a null key, and a
                            // repeated id replaces the earlier entry.
                            if (fileName != null) {
                                TextLayerData textLayerData = new TextLayerData(assetWidth, assetHeight, id, fileName, dirName, rel, tc, el, inel, lel, md5Code, ugenVersion);
                                precompAssets.put(id, textLayerData);
                            } else {
                                precompLayers.put(id, assetLayers);
                            }
                        }
                        jsonReader.endArray();
                        break;
                    // Top-level layers are kept twice: in read order in layers, and in layersById
                    // for lookup. A repeated key in layersById keeps only the last layer.
                    case "layers":
                        {
                            jsonReader.beginArray();
                            int imageCount = 0;
                            while (jsonReader.hasNext()) {
                                lr layer = LiveDataObserver.parseLayer(jsonReader, composition);
                                if (layer.OooO0o0 == lr.r.IMAGE) {
                                    imageCount++;
                                }
                                layers.add(layer);
                                layersById.put(layer.OooO0Oo, layer);
                                // The check sits inside the loop. Once the image count passes
                                // four, the report call is made again after every further layer
                                // read, not just once.
                                if (imageCount > 4) {
                                    BaseCrashHandler.report("You have " + imageCount + " images. Lottie should primarily be used with shapes. If you are using Adobe Illustrator, convert the Illustrator layers to shape layers.");
                                }
                            }
                            jsonReader.endArray();
                            break;
                        }
                    // Fills the composition's event info from "el", "lel" and "inel". An exception
                    // here is printed and parsing moves on to the next top-level key; fields set
                    // before the failure stay.
                    case "globalEvent":
                        try {
                            jsonReader.beginObject();
                            while (jsonReader.hasNext()) {
                                nextName2 = jsonReader.nextName();
                                int i14 = -1;
                                switch (nextName2.hashCode()) {
                                    case 3239:
                                        if (nextName2.equals("el")) {
                                            i14 = 0;
                                        }
                                        break;
                                    case 107027:
                                        if (nextName2.equals("lel")) {
                                            i14 = 1;
                                        }
                                        break;
                                    case 3237004:
                                        if (nextName2.equals("inel")) {
                                            i14 = 2;
                                        }
                                        break;
                                }
                                switch (i14) {
                                    case 0:
                                        eventInfo.elName = jsonReader.nextString();
                                        break;
                                    case 1:
                                        eventInfo.lelEntries = parseVideoEntries(jsonReader);
                                        break;
                                    case 2:
                                        // Same layout as the asset "inel": a nested array whose
                                        // first inner array supplies up to two ints, with -1 kept
                                        // for any missing slot.
                                        eventInfo.inelRange = new int[][]{new int[]{-1, -1}};
                                        jsonReader.beginArray();
                                        if (jsonReader.hasNext()) {
                                            jsonReader.beginArray();
                                            for (int i15 = 0; i15 < 2; i15++) {
                                                if (jsonReader.hasNext()) {
                                                    eventInfo.inelRange[0][i15] = jsonReader.nextInt();
                                                }
                                            }
                                            jsonReader.endArray();
                                        }
                                        jsonReader.endArray();
                                        break;
                                    default:
                                        jsonReader.skipValue();
                                        break;
                                }
                            }
                            jsonReader.endObject();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case "h":
                        height = jsonReader.nextInt();
                        break;
                    case "v":
                        {
                            // Expects a dotted version such as "5.7.1". A string with fewer than
                            // three parts, or a non-numeric part, throws. The outer catch rethrows
                            // that, so the whole parse fails.
                            String[] strArr = jsonReader.nextString().split("\\.");
                            int parseInt = Integer.parseInt(strArr[0]);
                            int parseInt2 = Integer.parseInt(strArr[1]);
                            int parseInt3 = Integer.parseInt(strArr[2]);
                            // supported when the version is at least 4.4.0
                            boolean z = !(parseInt < 4 || parseInt <= 4 && (parseInt2 < 4 || parseInt2 <= 4 && parseInt3 < 0));
                            // Traced: "5.7.1" gives 5, which is not below 4 and not at most 4, so
                            // it is supported. "4.3.9" gives 4, then minor 3 < 4, so it is
                            // unsupported and only a warning is added; parsing continues either
                            // way.
                            if (!z) {
                                composition.addWarning("Lottie only supports bodymovin >= 4.4.0");
                            }
                            break;
                        }
                    case "w":
                        width = jsonReader.nextInt();
                        break;
                    case "dl":
                        dataLabel = jsonReader.nextString();
                        break;
                    case "fr":
                        // Read as a double and narrowed to float, so fractional rates such as
                        // 29.97 are kept, unlike the int "fr" in parseMetaFields.
                        frameRate = (float) jsonReader.nextDouble();
                        break;
                    // Reads the gc block into the shared Meta object. A failure prints its stack
                    // trace and ends this key only. The break inside both try and catch leaves the
                    // switch either way.
                    case "gc":
                        try {
                            jsonReader.beginObject();
                            while (jsonReader.hasNext()) {
                                nextName2 = jsonReader.nextName();
                                int i13 = -1;
                                switch (nextName2.hashCode()) {
                                    case 3139:
                                        if (nextName2.equals("be")) {
                                            i13 = 0;
                                        }
                                        break;
                                    case 3232:
                                        if (nextName2.equals("ee")) {
                                            i13 = 1;
                                        }
                                        break;
                                    case 3571:
                                        if (nextName2.equals("pc")) {
                                            i13 = 2;
                                        }
                                        break;
                                    case 3666:
                                        if (nextName2.equals("se")) {
                                            i13 = 3;
                                        }
                                        break;
                                    case 98713:
                                        if (nextName2.equals("cpf")) {
                                            i13 = 4;
                                        }
                                        break;
                                }
                                switch (i13) {
                                    case 0:
                                        // "be" and "ee" share one parser, so both maps get the
                                        // "lottie_back" entry merged into their "lel" array in the
                                        // same way.
                                        meta.beValues = parseLottieBackMap(jsonReader);
                                        break;
                                    case 1:
                                        meta.eeValues = parseLottieBackMap(jsonReader);
                                        break;
                                    case 2:
                                        meta.pcValue = jsonReader.nextInt();
                                        break;
                                    case 3:
                                        meta.seValue = jsonReader.nextInt();
                                        break;
                                    case 4:
                                        // "cpf" writes into the same Meta as the other gc keys.
                                        // Its "lel", "el" and "fr" fields are filled by
                                        // parseMetaFields rather than here.
                                        parseMetaFields(jsonReader, meta);
                                        break;
                                    default:
                                        jsonReader.skipValue();
                                        break;
                                }
                            }
                            jsonReader.endObject();
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                            break;
                        }
                    case "ip":
                        startFrame = (float) jsonReader.nextDouble();
                        break;
                    case "op":
                        // The stored end frame is just under the given out point. Example: "op":
                        // 60 gives 59.99.
                        endFrame = ((float) jsonReader.nextDouble()) - 0.01f;
                        break;
                    // Area values are read with nextString and stored as strings. A plain number
                    // in the JSON is also accepted, because nextString returns a numeric token as
                    // text.
                    case "area":
                        try {
                            jsonReader.beginObject();
                            while (jsonReader.hasNext()) {
                                nextName2 = jsonReader.nextName();
                                int i15 = -1;
                                switch (nextName2.hashCode()) {
                                    case 104:
                                        if (nextName2.equals("h")) {
                                            i15 = 0;
                                        }
                                        break;
                                    case 119:
                                        if (nextName2.equals("w")) {
                                            i15 = 1;
                                        }
                                        break;
                                    case 120:
                                        if (nextName2.equals("x")) {
                                            i15 = 2;
                                        }
                                        break;
                                    case 121:
                                        if (nextName2.equals("y")) {
                                            i15 = 3;
                                        }
                                        break;
                                }
                                switch (i15) {
                                    case 0:
                                        area.height = jsonReader.nextString();
                                        break;
                                    case 1:
                                        area.width = jsonReader.nextString();
                                        break;
                                    case 2:
                                        area.x = jsonReader.nextString();
                                        break;
                                    case 3:
                                        area.y = jsonReader.nextString();
                                        break;
                                    default:
                                        jsonReader.skipValue();
                                        break;
                                }
                            }
                            jsonReader.endObject();
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                            break;
                        }
                    // Each glyph object is turned into a FontCharacter built from its shapes,
                    // character, width, style and family. Missing keys leave the defaults: no
                    // shapes, '\0', width 0 and null strings.
                    case "chars":
                        jsonReader.beginArray();
                        while (jsonReader.hasNext()) {
                            ArrayList<ContentModel> shapes = new ArrayList<>();
                            jsonReader.beginObject();
                            double charWidth = 0.0;
                            char ch = '\0';
                            String style = null;
                            String fontFamily = null;
                            while (jsonReader.hasNext()) {
                                nextName2 = jsonReader.nextName();
                                switch (nextName2) {
                                    case "fFamily":
                                        fontFamily = jsonReader.nextString();
                                        break;
                                    case "w":
                                        charWidth = jsonReader.nextDouble();
                                        break;
                                    case "ch":
                                        // Only the first char of "ch" is kept. An empty string
                                        // makes charAt throw, which aborts the parse through the
                                        // outer catch.
                                        ch = jsonReader.nextString().charAt(0);
                                        break;
                                    case "data":
                                        jsonReader.beginObject();
                                        while (jsonReader.hasNext()) {
                                            // Inside "data", only "shapes" is parsed, into content
                                            // models. Other keys are skipped, so the reader stays
                                            // at the right place.
                                            if ("shapes".equals(jsonReader.nextName())) {
                                                jsonReader.beginArray();
                                                while (jsonReader.hasNext()) {
                                                    shapes.add(ContentModelParser.parse(jsonReader, composition));
                                                }
                                                jsonReader.endArray();
                                            } else {
                                                jsonReader.skipValue();
                                            }
                                        }
                                        jsonReader.endObject();
                                        break;
                                    case "size":
                                        // The value is read and dropped. It must still be consumed
                                        // so the reader moves on to the next name.
                                        jsonReader.nextDouble();
                                        break;
                                    case "style":
                                        style = jsonReader.nextString();
                                        break;
                                    default:
                                        jsonReader.skipValue();
                                        break;
                                }
                            }
                            jsonReader.endObject();
                            FontCharacter fontCharacter = new FontCharacter(shapes, ch, charWidth, style, fontFamily);
                            // Keyed by the FontCharacter's own hashCode. SparseArray.put replaces
                            // any entry with the same key, so two glyphs with equal hashes keep
                            // only the later one.
                            characters.put(fontCharacter.hashCode(), fontCharacter);
                        }
                        jsonReader.endArray();
                        break;
                    // Only the "list" array is read. Other keys of the fonts object are skipped.
                    case "fonts":
                        jsonReader.beginObject();
                        while (jsonReader.hasNext()) {
                            nextName2 = jsonReader.nextName();
                            if (!nextName2.equals("list")) {
                                jsonReader.skipValue();
                            } else {
                                jsonReader.beginArray();
                                while (jsonReader.hasNext()) {
                                    jsonReader.beginObject();
                                    String family = null;
                                    String name = null;
                                    String style2 = null;
                                    while (jsonReader.hasNext()) {
                                        nextName2 = jsonReader.nextName();
                                        switch (nextName2) {
                                            case "fFamily":
                                                family = jsonReader.nextString();
                                                break;
                                            case "ascent":
                                                // The ascent is consumed and discarded, like the
                                                // glyph "size" above.
                                                jsonReader.nextDouble();
                                                break;
                                            case "fStyle":
                                                style2 = jsonReader.nextString();
                                                break;
                                            case "fName":
                                                name = jsonReader.nextString();
                                                break;
                                            default:
                                                jsonReader.skipValue();
                                                break;
                                        }
                                    }
                                    jsonReader.endObject();
                                    // Fonts are keyed by name. A repeated name replaces the
                                    // earlier font, and a missing "fName" stores the font under a
                                    // null key, which HashMap allows.
                                    fonts.put(name, new PayHelper(family, name, style2));
                                }
                                jsonReader.endArray();
                            }
                        }
                        jsonReader.endObject();
                        break;
                    // Fills the timer info. Unlike the other "inel" readers, the timer's "inel" is
                    // a flat array. A failure is printed and only this key is abandoned.
                    case "timer":
                        try {
                            jsonReader.beginObject();
                            while (jsonReader.hasNext()) {
                                nextName2 = jsonReader.nextName();
                                int i12 = -1;
                                switch (nextName2.hashCode()) {
                                    case 3123:
                                        if (nextName2.equals("at")) {
                                            i12 = 0;
                                        }
                                        break;
                                    case 3239:
                                        if (nextName2.equals("el")) {
                                            i12 = 1;
                                        }
                                        break;
                                    case 3355:
                                        if (nextName2.equals("id")) {
                                            i12 = 2;
                                        }
                                        break;
                                    case 3418:
                                        if (nextName2.equals("ke")) {
                                            i12 = 3;
                                        }
                                        break;
                                    case 3704:
                                        if (nextName2.equals("tl")) {
                                            i12 = 4;
                                        }
                                        break;
                                    case 107027:
                                        if (nextName2.equals("lel")) {
                                            i12 = 5;
                                        }
                                        break;
                                    case 3237004:
                                        if (nextName2.equals("inel")) {
                                            i12 = 6;
                                        }
                                        break;
                                }
                                switch (i12) {
                                    case 0:
                                        timerInfo.atValue = jsonReader.nextString();
                                        break;
                                    case 1:
                                        timerInfo.elValue = jsonReader.nextString();
                                        break;
                                    case 2:
                                        timerInfo.id = jsonReader.nextString();
                                        break;
                                    case 3:
                                        timerInfo.key = jsonReader.nextInt();
                                        break;
                                    case 4:
                                        timerInfo.timeline = jsonReader.nextString();
                                        break;
                                    case 5:
                                        timerInfo.lelEntries = parseVideoEntries(jsonReader);
                                        break;
                                    case 6:
                                        // Flat two-slot form with -1 defaults. Examples: [2,8]
                                        // gives {2,8}; [4] gives {4,-1}.
                                        timerInfo.inelRange = new int[]{-1, -1};
                                        jsonReader.beginArray();
                                        for (int i10 = 0; i10 < 2; i10++) {
                                            if (jsonReader.hasNext()) {
                                                timerInfo.inelRange[i10] = jsonReader.nextInt();
                                            }
                                        }
                                        jsonReader.endArray();
                                        break;
                                    default:
                                        jsonReader.skipValue();
                                        break;
                                }
                            }
                            jsonReader.endObject();
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                            break;
                        }
                    // Each marker defaults to start 0, duration 0 and a null comment when the
                    // matching key is missing. Markers keep their input order.
                    case "markers":
                        jsonReader.beginArray();
                        while (jsonReader.hasNext()) {
                            jsonReader.beginObject();
                            float startTime = 0.0f;
                            float duration = 0.0f;
                            String comment = null;
                            while (jsonReader.hasNext()) {
                                nextName2 = jsonReader.nextName();
                                switch (nextName2) {
                                    case "cm":
                                        comment = jsonReader.nextString();
                                        break;
                                    case "dr":
                                        duration = (float) jsonReader.nextDouble();
                                        break;
                                    case "tm":
                                        startTime = (float) jsonReader.nextDouble();
                                        break;
                                    default:
                                        jsonReader.skipValue();
                                        break;
                                }
                            }
                            jsonReader.endObject();
                            // A Marker is added for each object, even an empty one.
                            markers.add(new Marker(startTime, duration, comment));
                        }
                        jsonReader.endArray();
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // Width and height from the JSON are multiplied by the screen density and truncated.
            // Example: w 375 at density 2.75 gives 1031.25, stored as 1031.
            composition.bounds = new Rect(0, 0, (int) (width * density), (int) (height * density));
            composition.startFrame = startFrame;
            composition.endFrame = endFrame;
            composition.frameRate = frameRate;
            // The containers are handed over as they are, not copied. Code that later changes
            // composition.layers changes the same list that was filled above.
            composition.layers = layers;
            composition.layersById = layersById;
            composition.precompLayers = precompLayers;
            composition.precompAssets = precompAssets;
            composition.characters = characters;
            composition.fonts = fonts;
            composition.markers = markers;
            composition.timer = timerInfo;
            composition.dataLabel = dataLabel;
            composition.meta = meta;
            composition.events = eventInfo;
            composition.area = area;
            return composition;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reads an array of objects and keeps only "vid" (string) and "hd" (int) from each; other keys
     * are skipped. Example: [{"vid":"a","hd":1,"x":0}] gives [{"vid":"a","hd":1}]. An empty input
     * array gives an empty JSONArray. Errors are printed, never thrown, so callers get whatever
     * was read before the failure.
     */
    public static JSONArray parseVideoEntries(JsonReader jsonReader) {
        JSONArray jSONArray = new JSONArray();
        try {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                JSONObject jSONObject = new JSONObject();
                // The object is added to the result before its fields are read, so an entry whose
                // reading fails part-way stays in the returned array, partly filled.
                jSONArray.put(jSONObject);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    int i10;
                    // Hash-then-equals dispatch again; a non-matching name with a colliding hash
                    // is skipped.
                    switch (nextName.hashCode()) {
                        case 3324:
                            if (nextName.equals("hd")) {
                                i10 = 1;
                                break;
                            }
                            i10 = -1;
                            break;
                        case 116753:
                            if (nextName.equals("vid")) {
                                i10 = 0;
                                break;
                            }
                            i10 = -1;
                            break;
                        default:
                            i10 = -1;
                            break;
                    }
                    switch (i10) {
                        case 0:
                            try {
                                jSONObject.put("vid", jsonReader.nextString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            try {
                                jSONObject.put("hd", jsonReader.nextInt());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
            }
            jsonReader.endArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jSONArray;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast has no effect at runtime, so the original exception is thrown as it
        // is. At the call site, T is inferred as RuntimeException, which lets the caller write
        // "throw rethrow(t)" to satisfy flow analysis; that outer throw is never reached.
        throw (T) thrown;
    }
}
