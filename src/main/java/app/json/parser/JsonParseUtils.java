/*
 * Groups static helpers that format a result-status string, cache a date format, and parse
 * animation position values from JSON. parseTransform reads an object and hands its "k" value to
 * parseKeyframes. That method turns an array into path keyframes and any other value into one
 * static point. parseTransform returns those keyframes when present, and otherwise returns a split
 * x/y position.
 */
package app.json.parser;

import app.common.ColorUtils;

import android.support.v4.media.OooO00o_2;
import android.util.JsonReader;
import android.util.JsonToken;

import com.alipay.sdk.m.l.c;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import frames.KeyframeListUtils;

import composition.Composition;

import utils.DensityUtil;

import parser.KeyframeReader;
import parser.PointReader;

import keyframe.PathKeyframe;

import animatable.DeviceInfo;
import animatable.SplitDimensionPathValue;
import animatable.ApiFactory;
import animatable.ItemCallback;

import animation.Keyframe;

public final class JsonParseUtils {

    public static boolean hasExpression = false;

    public static String defaultMessage;
    public static SimpleDateFormat dateFormat;

    /**
     * The builder holds the prefix resultStatus={N};memo={M};result={ and the helper receives the
     * result and the closing brace.
     */
    public static String formatResultStatus(int resultStatus, String memo, String result) {
        return OooO00o_2.OooO0o0(new StringBuilder("resultStatus={").append(resultStatus).append("};memo={").append(memo)
                .append("};result={"), result, "}");
    }

    /**
     * Formats the status code and memo taken from the CANCELED entry, with an empty result string.
     */
    public static String createCancelledResult() {
        c resultStatus = c.a(c.CANCELED.b());
        return formatResultStatus(resultStatus.b(), resultStatus.a(), "");
    }

    /**
     * Created on the first call using the default locale at that moment, and reused after that, so
     * later locale changes do not affect it.
     */
    public static DateFormat getDateFormat() {
        if (dateFormat == null) dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return dateFormat;
    }

    /**
     * Unknown names are skipped. If "k" appears, its keyframes are returned even when x or y were
     * also read; otherwise x and y form a split position, where either one stays null if absent.
     */
    public static ApiFactory parseTransform(JsonReader reader, Composition composition) throws IOException {
        reader.beginObject();
        DeviceInfo keyframesPosition = null;
        ItemCallback xPosition = null;
        ItemCallback yPosition = null;
        boolean hasExpression = false;
        while (reader.peek() != JsonToken.END_OBJECT) {
            switch (reader.nextName()) {
                case "k":
                    keyframesPosition = parseKeyframes(reader, composition);
                    continue;
                case "x":
                    // a string value is an expression, which is skipped
                    if (reader.peek() == JsonToken.STRING) {
                        hasExpression = true;
                        reader.skipValue();
                        continue;
                    }
                    xPosition = ColorUtils.readOptionalConfig(reader, composition, true);
                    continue;
                case "y":
                    if (reader.peek() == JsonToken.STRING) {
                        hasExpression = true;
                        reader.skipValue();
                        continue;
                    }
                    yPosition = ColorUtils.readOptionalConfig(reader, composition, true);
                    continue;
                default:
                    reader.skipValue();
                    continue;
            }
        }
        reader.endObject();
        // The warning is added once per object, however many of x and y were expressions.
        if (hasExpression) {
            composition.addWarning("Lottie doesn't support expressions.");
        }
        if (keyframesPosition != null) {
            return keyframesPosition;
        }
        return new SplitDimensionPathValue(xPosition, yPosition);
    }

    /**
     * A value that starts with an array is read element by element. Any other value is read as one
     * point, scaled by dpScale, and wrapped in a single keyframe.
     */
    public static DeviceInfo parseKeyframes(
        JsonReader reader, Composition composition)
            throws IOException {
        ArrayList keyframes = new ArrayList();
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            // The last flag is true only when the element is a JSON object, so plain elements
            // reach KeyframeReader with it set to false.
            while (reader.hasNext()) keyframes.add(new PathKeyframe(composition, KeyframeReader.read(reader, composition,
                DensityUtil.dpScale(), com.google.gson.internal.OooOOO0_2.OooO00o,
                    reader.peek() == JsonToken.BEGIN_OBJECT, false)));
            reader.endArray();
            // Called only after the whole array has been read, so setEndFrames gets the complete
            // list.
            KeyframeListUtils.setEndFrames(keyframes);
        } else keyframes.add(new Keyframe(PointReader.readPoint(reader,
            DensityUtil.dpScale())));
        return new DeviceInfo(keyframes);
    }
}
