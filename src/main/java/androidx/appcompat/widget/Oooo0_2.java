/*
 * Two static helpers: one reads the caption service number from a media format and returns -1 when
 * the key is absent, and the other turns on session tickets for an SSL socket.
 */
package androidx.appcompat.widget;

import android.media.MediaFormat;
import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public final class Oooo0_2 {
    public static int OooO00o(MediaFormat mediaFormat) {
        return mediaFormat.getInteger(MediaFormat.KEY_CAPTION_SERVICE_NUMBER, -1);
    }

    public static void OooO0o0(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
