/*
 * Binder interface skeleton for the identifier service. Stub turns an implementation into a
 * Binder, and Proxy stores the remote IBinder given to its constructor and returns it as its
 * binder.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IIdentifierService extends IInterface {
    abstract class Stub extends Binder implements IIdentifierService {
        
        public static final int CODE_DEFAULT = 0;

        /**
         * Wraps a remote binder without any call methods, so asBinder is the only way to reach the
         * remote object.
         */
        public static final class Proxy implements IIdentifierService {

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
