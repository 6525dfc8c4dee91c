/*
 * Reads a color from JSON as three or four numbers, bare or wrapped in an array, and returns a
 * packed ARGB int as an Object. Components are scaled to 0..255 when red, green and blue are all
 * at most 1.
 */
package app.pay;

import android.graphics.Color;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

import lottie.parser.ValueParser;

public final class ColorParser implements ValueParser {
    public static long cachedValue = -1L;
    public static final ColorParser instance = new ColorParser();

    @Override // JsonValueParser
    public Object parse(JsonReader reader, float scale) throws IOException {
        boolean isArray = reader.peek() == JsonToken.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        double r = reader.nextDouble();
        double g = reader.nextDouble();
        double b = reader.nextDouble();
        double a = 1.0;
        // Alpha is optional; its default of 1.0 becomes 255 after scaling.
        if (reader.peek() == JsonToken.NUMBER) {
            a = reader.nextDouble();
        }
        if (isArray) {
            reader.endArray();
        }
        // Components given in the 0..1 range are scaled to 0..255
        if (r <= 1.0 && g <= 1.0 && b <= 1.0) {
            r *= 255.0;
            g *= 255.0;
            b *= 255.0;
            // If any color component is above 1, alpha is used as given, so it must then already
            // be on the 0..255 scale.
            if (a <= 1.0) {
                a *= 255.0;
            }
        }
        // The casts truncate; e.g. [1, 0.5, 0] gives r=255, g=127.5 truncated to 127, b=0, a=255.
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }

    public static void skipAll(String[] keysToSkip) {
        for (String str : keysToSkip) {
        }
    }
}
