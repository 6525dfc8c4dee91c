/*
 * Binder interface skeleton for an identifier observer, built like the listener. A local
 * implementation extends Stub as a Binder, while Proxy keeps a remote IBinder and exposes it
 * through asBinder.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IIdentifierObserver extends IInterface {
    
    abstract class Stub extends Binder implements IIdentifierObserver {
        
        public static final int CODE_DEFAULT = 0;

        /**
         * Has no transaction methods of its own; it only keeps the remote binder it was
         * constructed with.
         */
        public static final class Proxy implements IIdentifierObserver {
            public final IBinder remote;
            
            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override 
            public final IBinder asBinder() {
                return remote;
            }
        }
    }
}
