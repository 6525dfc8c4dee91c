/*
 * Checks the byte layout Packet.build writes. It is a leading 1, the two header characters, the id
 * as eight little-endian bytes, the segment's tag and data length, and the data. The short and the
 * meta flags follow. The fixed fields take 24 bytes, so a packet is 24 plus the data length.
 */
package app.protocol

import meta.PacketMeta
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PacketTest {

    @Test
    fun buildsTheNpLayoutAroundTheSegmentData() {
        val bytes = Packet.build("NP", 0x0102L, StringSegment("id-é"), 300.toShort(), PacketMeta()).bytes
        val data = "id-é".toByteArray(Charsets.UTF_8)
        // id-é is 5 UTF-8 bytes because é takes two, so the packet is 29 bytes.
        assertEquals(24 + data.size, bytes.size)
        assertEquals(1, bytes[0].toInt())
        assertEquals('N'.code.toByte(), bytes[1])
        assertEquals('P'.code.toByte(), bytes[2])
        // 0x0102 written little-endian gives 02 01 followed by six zero bytes.
        assertArrayEquals(byteArrayOf(2, 1, 0, 0, 0, 0, 0, 0), bytes.copyOfRange(3, 11))
        assertEquals(1, bytes[13].toInt()) // string tag
        assertEquals(data.size, bytes[14].toInt()) // flag: data length
        assertArrayEquals(data, bytes.copyOfRange(15, 15 + data.size))
        val tail = 15 + data.size
        // 300 is 0x012C, so the two bytes are 2C then 01.
        assertArrayEquals(byteArrayOf(0x2C, 0x01), bytes.copyOfRange(tail, tail + 2)) // 300, low byte first
        assertEquals(0, bytes[tail + 4].toInt()) // no meta flags
    }

    @Test
    fun emptySegmentGivesTheShortestPacket() {
        val bytes = Packet.build("EX", 0L, EmptySegment(), 0, PacketMeta()).bytes
        assertEquals(24, bytes.size)
        // The empty segment has tag 2 and a length of 0.
        assertEquals(2, bytes[13].toInt())
        assertEquals(0, bytes[14].toInt())
    }

    @Test(expected = StringIndexOutOfBoundsException::class)
    fun aOneCharHeaderIsRefused() {
        Packet.build("N", 0L, EmptySegment(), 0, PacketMeta())
    }

    @Test(expected = NullPointerException::class)
    fun aMissingMetaIsRefused() {
        Packet.build("NP", 0L, EmptySegment(), 0, null)
    }
}
