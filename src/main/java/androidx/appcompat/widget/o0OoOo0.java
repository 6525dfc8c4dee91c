/*
 * Reads a media format's bit rate, returning -1 when absent.
 */
package androidx.appcompat.widget;

import android.media.MediaFormat;

public final class o0OoOo0 {

  public static int OooO00o(MediaFormat format) {
    return format.getInteger(MediaFormat.KEY_BIT_RATE, -1);
  }
}
