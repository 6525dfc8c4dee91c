/*
 * Wraps single Android platform calls as static helpers: one reads an integer media format entry
 * with a -1 fallback, and the others set one property each on notification action, shortcut and
 * window insets builders.
 */
package androidx.core.app;

import android.app.Notification;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.media.MediaFormat;
import android.view.DisplayCutout;
import android.view.WindowInsets;

public final class o0000oo {
  public static int OooO0O0(MediaFormat format) {
    // Returns -1 when the format has no entry under this key.
    return format.getInteger(
        "exo-pcm-encoding", -1);
  }

  public static void OooO0Oo(Notification.Action.Builder builder, boolean contextual) {
    builder.setContextual(contextual);
  }

  public static void OooO0o0(ShortcutInfo.Builder builder, LocusId locusId) {
    builder.setLocusId(locusId);
  }

  public static void OooO0oO(WindowInsets.Builder builder, DisplayCutout displayCutout) {
    builder.setDisplayCutout(displayCutout);
  }
}
