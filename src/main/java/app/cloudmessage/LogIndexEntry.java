/*
 * Reads one 16-byte index record from the ELF file, in its byte order: an 8-byte offset, then an
 * 8-byte size, into the inherited fields.
 */
package app.cloudmessage;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class LogIndexEntry extends ElfSegment {
    public LogIndexEntry(ElfFileReader reader, ElfFile elfFile,
                         long segmentSize, int index) throws IOException {
        ByteBuffer buf = ByteBuffer.allocate(8);
        buf.order(elfFile.bigEndian
                ? ByteOrder.BIG_ENDIAN
                : ByteOrder.LITTLE_ENDIAN);

        // Entries follow segmentSize bytes, 16 each: index 2 with segmentSize 64 starts at 96.
        long srcOffset = segmentSize + 16 * index;
        reader.read(buf, srcOffset, 8);
        this.offset = buf.getLong();

        reader.read(buf, srcOffset + 8, 8);
        this.size = buf.getLong();
    }
}
