/*
 * Shared state for a device-id service binding; service stays null until connected.
 */
package app.service;

import android.content.Context;

import app.deviceid.DeviceIdInterface;

public final class ConnectionHolder {
    public DeviceIdConnection connection;
    public DeviceIdInterface service;
    public Context context = null;

}
