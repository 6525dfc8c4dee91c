/*
 * A Runnable that holds a target object and an int kind set at construction. When run, kind 0
 * casts the target to DefaultAudioSink, and any other value casts it to QueryInterceptorDatabase.
 * It then passes the target to that class's static method.
 */
package androidx.media3.exoplayer.audio;

import androidx.room.QueryInterceptorDatabase;

public final class Oooo000_2 implements Runnable {
    public final int OooO00o;

    public final Object OooO0O0;

    public Oooo000_2(Object t, int i) {
        this.OooO00o = i;
        this.OooO0O0 = t;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.OooO00o;
        Object t = this.OooO0O0;
        // The kind index selects which target's callback to invoke.
        switch (i) {
            case 0:
                DefaultAudioSink.OooO0O0((DefaultAudioSink) t);
                return;
            // Any kind other than 0 lands here, so the target must then be a
            // QueryInterceptorDatabase or the cast throws ClassCastException.
            default:
                QueryInterceptorDatabase.OooO0OO((QueryInterceptorDatabase) t);
                return;
        }
    }
}
