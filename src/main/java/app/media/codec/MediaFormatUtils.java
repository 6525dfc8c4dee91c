/*
 * Reads the encoder-delay integer from a MediaFormat, returning 0 when the key is absent.
 */
package app.media.codec;

import android.media.MediaFormat;

public final class MediaFormatUtils {
    public static int getEncoderDelay(MediaFormat format) {
        return format.getInteger("encoder-delay", 0);
    }
}
