/*
 * Builds an "NP" packet carrying the current time, the app identifier and the next value of a
 * persisted sequence counter. If anything throws, it builds an "EX" packet with time 0, an empty
 * identifier and sequence 0 instead, and returns null if that fails as well.
 */
package app.pay;

import android.content.Context;

import app.protocol.Packet;
import app.protocol.StringSegment;

import app.stat.StatUtils;

import meta.PacketMeta;

import app.core.AppContext;

public final class LogFactory {
    public static Packet create() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            StringSegment stringSegment = new StringSegment(AppContext.getInstance().getIdentifier());
            Context context = AppContext.getInstance().context;
            long sequence;
            // Serialises the increment with any other code that locks the same class object, so
            // those callers do not read the same value.
            synchronized (StatUtils.StatIdleMarker.class) {
                sequence = StatUtils.StatCounter.incrementCounter(context, "alipay_cashier_ap_seq_v");
            }
            // The sequence is cut to 16 bits, so 65537 becomes 1 and 32768 becomes -32768.
            return Packet.build("NP", currentTimeMillis, stringSegment, (short) ((int) sequence), new PacketMeta());
        } catch (Exception e) {
            Packet ex = null;
            try {
                StringSegment segment = new StringSegment("");
                Packet result = Packet.build("EX", 0L, segment, (short) 0, new PacketMeta());
                return result;
            } catch (Exception e1) {
                return ex;
            }
        }
    }
}
