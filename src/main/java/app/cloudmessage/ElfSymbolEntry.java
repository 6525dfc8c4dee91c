/*
 * Reads one pair of 4-byte words, in the header's byte order, from a table of such pairs starting
 * at the given offset.
 */
package app.cloudmessage;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ElfSymbolEntry extends ElfSegment {

    public ElfSymbolEntry(ElfFileReader reader, ElfFile header, long offset, int index) throws IOException {
        ByteBuffer value = ByteBuffer.allocate(4);
        value.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Pair index selects bytes index*8 and index*8+4; for example, index 3 reads offset+24 and
        // offset+28.
        this.offset = reader.readValue(value, offset + index * 2 * 4);
        this.size = reader.readValue(value, offset + (index * 2 + 1) * 4);
    }
}
