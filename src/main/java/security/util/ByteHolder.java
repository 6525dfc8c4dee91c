/*
 * Holds a byte array in a final field, keeping the caller's reference without copying.
 */
package security.util;

public class ByteHolder {

    public final byte[] bytes;

    public ByteHolder(byte[] bytes) {
        this.bytes = bytes;
    }

}
