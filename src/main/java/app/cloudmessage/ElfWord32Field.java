/*
 * Reads one 4-byte word, in the header's byte order, into index, taking it from a fixed position
 * after dynamicOffset.
 */
package app.cloudmessage;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ElfWord32Field extends ElfDynamicBase {
    public ElfWord32Field(ElfFileReader reader, ElfFile header) throws IOException {
        ByteBuffer value = ByteBuffer.allocate(4);
        value.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // The entry-size term is multiplied by 0, so the read is always at dynamicOffset + 28.
        index = reader.readValue(value, header.dynamicOffset + 0 * header.dynamicEntrySize + 28L);
    }
}
