/*
 * Represents a segment that carries a string as UTF-8 bytes, tagged 1.
 */
package app.protocol;

import java.io.UnsupportedEncodingException;

/**
 * String segment
 */
public final class StringSegment extends Segment {

    public final String str;

    public StringSegment(String str) {
        this.str = str;
    }

    @Override
    public void update() throws UnsupportedEncodingException {
        tag = 1; // String
        data = str.getBytes("UTF-8"); // UTF-8 encode
        // Only the low 8 bits of the byte length are kept, so 300 bytes gives flag 44.
        flag = (byte) data.length; // Save length information
    }
}
