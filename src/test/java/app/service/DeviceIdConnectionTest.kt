/*
 * Checks that DeviceIdConnection wraps the binder given to onServiceConnected in a proxy kept in
 * ConnectionHolder, and clears it on disconnect. The nested Binder plays the remote side
 * in-process, so every proxy call runs through onTransact with real Parcels. Any exception that
 * onTransact writes reaches the caller.
 */
package app.service

import android.content.ComponentName
import android.os.Binder
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeviceIdConnectionTest {
    private val name = ComponentName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService")

    /** The vendor service's side of the binder contract: code 1 answers the id, code 3 the limit flag. */
    private class ZuiService(val id: String?, val limited: Boolean, val refuse: Boolean = false) : Binder() {
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            // The proxy must write this interface descriptor first; any other token makes
            // enforceInterface throw.
            data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface")
            if (refuse) {
                // An exception written into the reply makes the proxy rethrow it instead of
                // reading a value.
                reply!!.writeException(SecurityException("no permission"))
                return true
            }
            reply!!.writeNoException()
            when (code) {
                1 -> reply.writeString(id)
                3 -> reply.writeInt(if (limited) 1 else 0)
                else -> return false
            }
            return true
        }
    }

    @Test
    fun connectedServiceAnswersTheOaidThroughTheProxy() {
        val holder = ConnectionHolder()
        val connection = DeviceIdConnection(holder)
        val service = ZuiService("A1B2-oaid", limited = true)

        connection.onServiceConnected(name, service)

        // deviceId goes out as code 1 and isLimited as code 3; limited is written as 1 and read
        // back as true.
        assertEquals("A1B2-oaid", holder.service.deviceId)
        assertTrue(holder.service.isLimited)
        connection.onServiceDisconnected(name)
        assertNull(holder.service)
    }

    @Test
    fun nullBinderGivesNoServiceAndRemoteErrorsReachTheCaller() {
        val holder = ConnectionHolder()
        // A null binder leaves no service in the holder.
        DeviceIdConnection(holder).onServiceConnected(name, null)
        assertNull(holder.service)

        DeviceIdConnection(holder).onServiceConnected(name, ZuiService("x", false, refuse = true))
        try {
            holder.service.deviceId
            throw AssertionError("expected the service's SecurityException")
        } catch (e: SecurityException) {
            assertEquals("no permission", e.message)
        }
        DeviceIdConnection(holder).onServiceConnected(name, ZuiService(null, limited = false))
        // A null id comes back as null, and a 0 flag as false.
        assertNull(holder.service.deviceId)
        assertFalse(holder.service.isLimited)
    }
}
