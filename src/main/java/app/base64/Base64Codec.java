package app.base64;

/**
 * Base64 coder-decoder
 */
public final class Base64Codec {
    /**
     * Decode table, save as global variable
     */
    public static final byte[] decodeTable = new byte[128];
    /**
     * Encode table, save as global variable
     */
    public static final char[] encodeTable = new char[64];

    /*REGION Initialize Base64*/
    static {

        // Initial invalid values
        for (int i = 0; i < 128; i++) decodeTable[i] = -1;

        // A..Z
        for (int i = 'Z'; i >= 'A'; i--) decodeTable[i] = (byte) (i - 'A');

        // a..z
        for (int i = 'z'; i >= 'a'; i--) decodeTable[i] = (byte) (i - 'a' + 26);

        // 0..9
        for (int i = '9'; i >= '0'; i--) decodeTable[i] = (byte) (i - '0' + 52);

        // +, /
        decodeTable['+'] = 62;
        // '=' stays -1, so isBase64Char rejects padding and decode handles it separately.
        decodeTable['/'] = 63;

        // A..Z
        for (int i = 0; i <= 25; i++) encodeTable[i] = (char) ('A' + i);

        // a..z
        for (int i = 26, j = 0; i <= 51; i++, j++) encodeTable[i] = (char) ('a' + j);

        // 0..9
        for (int i = 52, j = 0; i <= 61; i++, j++) encodeTable[i] = (char) ('0' + j);

        // +, /
        encodeTable[62] = '+';
        // Inverse of decodeTable: encodeTable[decodeTable[c]] == c for every alphabet char.
        encodeTable[63] = '/';
    }
    /*ENDREGION*/

    /**
     * Encode operation
     *
     * @param arr Input byte array
     * @return Base64 text with '+' and '/' and '=' padding
     */
    public static String encode(byte[] arr) {
        // Null input gives null, and empty input gives "".
        if (arr == null) return null;
        int len = arr.length;
        if (len == 0) return "";
        int bitLen = len * 8;
        // Leftover bits after whole 3-byte groups are 0, 8 or 16. For example, 5 bytes give times
        // 1 and pad 16, which is 8 output chars.
        int pad = bitLen % 24;
        int times = bitLen / 24;
        char[] result;
        if (pad != 0) { // Extension needed
            result = new char[(times + 1) * 4];
        } else { // Exactly 24 bits
            result = new char[times * 4];
        }
        int idx = 0; // Input index
        int out = 0; // Output index
        byte b1, b2, b3, b4, b5, b6, b7, b8;
        for (int i = 0; i < times; i++) { // Every 3 input bytes give 4 output chars
            b1 = arr[idx++];
            b2 = arr[idx++];
            b3 = arr[idx++];
            // Build Octets
            b6 = (byte) (b2 & 15);
            b7 = (byte) (b1 & 3);
            // A negative byte sign-extends under >>, and the XOR clears the copied sign bits. For
            // example, 0xFF gives -1 >> 2 = -1, then ^0xc0 leaves 0x3F = 63.
            b4 = (byte) (((b1 & 0x80) != 0) ? (b1 >> 2) ^ 0xc0 : b1 >> 2);
            // Same sign correction, keeping the top 4 bits of b2 as 0..15.
            b5 = (byte) (((b2 & 0x80) != 0) ? (b2 >> 4) ^ 0xf0 : b2 >> 4);
            // Same sign correction, keeping the top 2 bits of b3 as 0..3.
            b8 = (byte) (((b3 & 0x80) != 0) ? (b3 >> 6) ^ 0xfc : b3 >> 6);
            result[out++] = encodeTable[b4]; // Save in sequence
            // Low 2 bits of the first byte joined with the high 4 bits of the second.
            result[out++] = encodeTable[b7 << 4 | b5]; // Save in sequence
            result[out++] = encodeTable[b6 << 2 | b8]; // Save in sequence
            result[out++] = encodeTable[b3 & 0x3f]; // Save in sequence
        } // if there is an extension, pad =8 or =16 depend
        // One byte left gives two chars, then "==".
        if (pad == 8) {
            b1 = arr[idx];
            b7 = (byte) (b1 & 3);
            b4 = (byte) (((b1 & 0x80) != 0) ? (b1 >> 2) ^ 0xc0 : b1 >> 2);
            result[out++] = encodeTable[b4];
            result[out++] = encodeTable[b7 << 4];
            result[out++] = '=';
            result[out] = '=';
            // process of rest 16bits
        } else if (pad == 16) {
            b1 = arr[idx++];
            b2 = arr[idx];
            b6 = (byte) (b2 & 15);
            b7 = (byte) (b1 & 3);
            b4 = (byte) (((b1 & 0x80) != 0) ? (b1 >> 2) ^ 0xc0 : b1 >> 2);
            b5 = (byte) (((b2 & 0x80) != 0) ? (b2 >> 4) ^ 0xf0 : b2 >> 4);
            result[out++] = encodeTable[b4];
            result[out++] = encodeTable[b7 << 4 | b5];
            result[out++] = encodeTable[b6 << 2];
            result[out] = '=';
        }
        return new String(result);
    }

    /**
     * Checks whether the char belongs to the Base64 alphabet
     *
     * @param ch Char
     * @return Is Base64
     */
    public static boolean isBase64Char(char ch) {
        // Chars of 128 and above are rejected before indexing the table; '=' and whitespace also
        // return false.
        return (ch < 128) && (decodeTable[ch] != -1);
    }

    /**
     * Decode operation
     *
     * @param str Input String
     * @return Byte Array, or null if the input is not valid Base64
     */
    public static byte[] decode(String str) {
        if (str == null) return null;
        char[] arr = str.toCharArray();
        // Whitespace is removed first, so line-broken input decodes; len counts only the remaining
        // chars.
        int len = arr == null ? 0 : _replace(arr);
        // Unpadded input whose length is not a multiple of 4 returns null.
        if (len % 4 != 0) return null;
        int times = len / 4;
        if (times == 0) return new byte[0];
        // Sized for a full last group; padded input returns a shorter copy instead.
        byte[] result = new byte[times * 3];
        int idx = 0; // Input index
        int out = 0; // Output index
        char c1, c2, c3, c4;
        byte b1, b2, b3, b4;
        // Every group except the last; '=' inside these groups returns null.
        for (int i = 0; i < times - 1; i++) {
            c1 = arr[idx++];
            if (!isBase64Char(c1)) return null;
            c2 = arr[idx++];
            if (!isBase64Char(c2)) return null;
            c3 = arr[idx++];
            if (!isBase64Char(c3)) return null;
            c4 = arr[idx++];
            if (!isBase64Char(c4)) return null;

            b1 = decodeTable[c1];
            b2 = decodeTable[c2];
            b3 = decodeTable[c3];
            b4 = decodeTable[c4];
            result[out++] = (byte) (b1 << 2 | b2 >> 4);
            result[out++] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
            // b3 << 6 exceeds a byte, and the cast keeps the low 8 bits.
            result[out++] = (byte) (b3 << 6 | b4);
        }
        c1 = arr[idx++];
        if (isBase64Char(c1)) {
            // Last quadruple, may carry padding
            c2 = arr[idx++];
            if (!isBase64Char(c2)) {
                return null;
            } else {
                b1 = decodeTable[c1];
                b2 = decodeTable[c2];
                c3 = arr[idx++];
                c4 = arr[idx++];
                if (!isBase64Char(c3) || !isBase64Char(c4)) {
                    // check, candidate 1, candidate 2
                    if ((c3 == '=') && (c4 == '=')) {
                        // candidate 1: last 4 chars decoded as the last octet
                        // last octet should not exceed 8 bits
                        if ((b2 & 0xf) != 0) return null;
                        // One byte from the last group, e.g. "QQ==" gives 0x41.
                        byte[] result_2 = new byte[(times - 1) * 3 + 1];
                        System.arraycopy(result, 0, result_2, 0, (times - 1) * 3);
                        result_2[result_2.length - 1] = (byte) (b1 << 2 | b2 >> 4);
                        return result_2;
                    } else if (isBase64Char(c3) && (c4 == '=')) {
                        // candidate 2: last 4 chars decoded as the last 2 octets,second last octet should not exceed 4 bits
                        b3 = decodeTable[c3];
                        if ((b3 & 0x3) != 0) return null;
                        // Two bytes from the last group, e.g. "QUI=" gives 0x41 0x42.
                        byte[] result_2 = new byte[(times - 1) * 3 + 2];
                        System.arraycopy(result, 0, result_2, 0, (times - 1) * 3);
                        result_2[result_2.length - 2] = (byte) (b1 << 2 | b2 >> 4);
                        result_2[result_2.length - 1] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
                        return result_2;
                    } else {
                        // other cases: not valid Base64 data
                        return null;
                    }
                } else {
                    b3 = decodeTable[c3];
                    b4 = decodeTable[c4];
                    // No padding, so the full-size result is returned.
                    result[out++] = (byte) (b1 << 2 | b2 >> 4);
                    result[out++] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
                    result[out] = (byte) (b3 << 6 | b4);
                    return result;
                }
            }
        } else { // first char of the last quadruple is not valid
            // Also reached when '=' is the first char of the last group.
            return null;
        }
    }

    /**
     * Removes whitespace in place
     *
     * @param arr Input char array
     * @return End result (len)
     */
    private static int _replace(char[] arr) {
        // Compacts in place and returns the new length; chars past that index are left stale.
        int idx = 0;
        for (char aChar : arr) {
            if (aChar == ' ' || aChar == '\r' || aChar == '\n' || aChar == '\t') continue;
            arr[idx++] = aChar;
        }
        return idx;
    }
}
