/*
 * Builds an lr from a layer object's "ind" and "ty" values. Every other key, nested objects
 * included, is passed over with skipValue.
 */
package lottie.parser;

import android.util.JsonReader;

import com.bytedance.adsdk.lottie.si.si.lr;

import java.io.IOException;

import model.Composition;

/**
 * Layer parser of the Lottie parser: reads one layer object and keeps its id ("ind") and type
 * ("ty", in bodymovin order; anything else is UNKNOWN). The other layer keys are skipped.
 */
public final class LiveDataObserver {
    public static lr parseLayer(JsonReader reader, Composition composition) throws IOException {
        long id = 0;
        lr.r type = lr.r.UNKNOWN;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "ind":
                    id = reader.nextInt();
                    break;
                case "ty":
                    int ty = reader.nextInt();
                    // The number indexes lr.r.values() only when it is from 0 up to below
                    // UNKNOWN's ordinal. For example -1, or any number at or past that ordinal,
                    // gives UNKNOWN, as does a missing "ty".
                    type = ty >= 0 && ty < lr.r.UNKNOWN.ordinal() ? lr.r.values()[ty] : lr.r.UNKNOWN;
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return new lr(id, type);
    }
}
