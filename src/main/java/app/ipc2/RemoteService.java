/*
 * Binder interface with an abstract stub base and a proxy. The proxy only wraps a remote IBinder
 * and returns it from asBinder, and the interface declares no calls beyond IInterface.
 */
package app.ipc2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface RemoteService extends IInterface {

    public static abstract class RemoteServiceStub extends Binder implements RemoteService {

        public static final int FIRST_CALL_CODE = 0;

        public static final class RemoteServiceProxy implements RemoteService {

            public final IBinder remote;

            public RemoteServiceProxy(IBinder binder) {
                remote = binder;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }
        }
    }
}
