/*
 * Client side of a Binder interface for a remote device-id service. Each proxy method writes the
 * interface token, sends a numbered transaction through the remote binder, lets readException
 * rethrow any error the service reported, then reads the reply. DeviceIdConnection wraps the
 * IBinder it is given in this proxy when the binder has no local implementation.
 */
package app.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdInterface extends IInterface {
    String getDeviceId() throws RemoteException;

    boolean isLimited() throws RemoteException;

    abstract class DeviceIdInterfaceStub extends Binder implements DeviceIdInterface {
        /**
         * The proxy does not send this value; it uses codes 1 and 3.
         */
        public static final int DESCRIPTOR_TRANSACTION_CODE = 0;

        public static final class DeviceIdInterfaceProxy implements DeviceIdInterface {
            /**
             * Every proxy call is sent through this binder.
             */
            public final IBinder remote;

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override // DeviceIdInterface
            public final String getDeviceId() throws RemoteException {
                String data1;
                Parcel data = Parcel.obtain();
                Parcel data2 = Parcel.obtain();
                try {
                    // The token must match the descriptor the service checks; DeviceIdConnection
                    // passes the same string to queryLocalInterface.
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    // Flag 0 makes this a blocking call that returns once the reply parcel is
                    // filled.
                    this.remote.transact(1, data, data2, 0);
                    // Must come before reading the reply, so an error raised by the service
                    // surfaces as an exception rather than as a bad value.
                    data2.readException();
                    data1 = data2.readString();
                    return data1;
                } finally {
                    // Both parcels are returned to the pool even when transact or readException
                    // throws.
                    data2.recycle();
                    data.recycle();
                }
            }

            @Override // DeviceIdInterface
            public final boolean isLimited() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel data2 = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    this.remote.transact(3, data, data2, 0);
                    data2.readException();
                    // The boolean arrives as an int; any non-zero value means true.
                    return data2.readInt() != 0;
                } finally {
                    data2.recycle();
                    data.recycle();
                }
            }

            public DeviceIdInterfaceProxy(IBinder remote2) {
                this.remote = remote2;
            }
        }
    }
}
