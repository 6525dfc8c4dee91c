/*
 * parse returns Object, so only the implementation and its caller know the value's real type.
 */
package lottie.parser;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Reads one Lottie value (colour, point, shape, ...) at the reader's position; scale is the display
 * density for values in dp.
 */
public interface ValueParser {
    Object parse(JsonReader reader, float scale) throws IOException;
}
