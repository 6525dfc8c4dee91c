/*
 * Receives the binding callbacks for the device-id service and keeps the holder's service field
 * current. On connect it stores a usable DeviceIdInterface for the binder, which is null when the
 * binder is null. On disconnect it clears the field, so callers must check for null before each
 * use.
 */
package app.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import app.deviceid.DeviceIdInterface;

public final class DeviceIdConnection implements ServiceConnection {
    public final ConnectionHolder holder;

    public DeviceIdConnection(ConnectionHolder holder) {
        this.holder = holder;
    }

    @Override // ServiceConnection
    public final synchronized void onServiceConnected(ComponentName name, IBinder service) {
        DeviceIdInterface asInterface;
        ConnectionHolder connectionHolder = this.holder;
        int i = DeviceIdInterface.DeviceIdInterfaceStub.DESCRIPTOR_TRANSACTION_CODE;
        if (service == null) {
            asInterface = null;
        } else {
            // A binder from the same process returns its local implementation here; a remote one
            // returns null and is wrapped in the proxy, which makes calls by transaction.
            IInterface queryLocalInterface = service.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof DeviceIdInterface)) {
                asInterface = new DeviceIdInterface.DeviceIdInterfaceStub.DeviceIdInterfaceProxy(service);
            } else {
                asInterface = (DeviceIdInterface) queryLocalInterface;
            }
        }
        connectionHolder.service = asInterface;
        this.holder.getClass();
        this.holder.getClass();
    }

    @Override // ServiceConnection
    public final void onServiceDisconnected(ComponentName name) {
        // Cleared so no calls are made through a binder whose service has gone away.
        this.holder.service = null;
        this.holder.getClass();
    }
}
