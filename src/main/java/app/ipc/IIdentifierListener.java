/*
 * Binder interface skeleton for an identifier listener. The abstract Stub makes an implementation
 * a Binder, and its nested Proxy wraps a remote IBinder and returns it from asBinder, declaring no
 * transactions.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IIdentifierListener extends IInterface {
    
    abstract class Stub extends Binder implements IIdentifierListener {
        
        public static final int CODE_DEFAULT = 0;

        /**
         * Holds the remote binder unchanged, so the caller owns its lifetime and asBinder always
         * hands back the same object.
         */
        public static final class Proxy implements IIdentifierListener {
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
