/*
 * Implements RC4 as one static call. It builds a fresh 256-entry state, mixes it with a fixed key,
 * then XORs the keystream into the given array. Each call starts from the same state, so calling
 * it again on the output restores the input.
 */
package app.crypto;

public final class Rc4Cipher {
    /**
     * Works in place: the returned array is the argument itself, or null when key scheduling
     * fails.
     */
    public static byte[] crypt(byte[] data) {
        Rc4State state = new Rc4State();
        int byteIndex = 0;
        int initIndex = 0;
        int[] sbox;
        // Fills the state with the identity permutation 0..255 before the key mixes it.
        while (true) {
            sbox = state.sbox;
            if (initIndex >= 256) break;
            sbox[initIndex] = initIndex;
            initIndex++;
        }
        state.index = 0;
        state.position = 0;
        int keyIndex = 0;
        int keyPos = 0;
        int j = 0;
        // Key scheduling; any failure reading the key yields a null result
        while (keyIndex < 256) {
            try {
                char keyChar = "RC4_KEY_PLACEHOLDER".charAt(keyPos);
                int swapValue = sbox[keyIndex];
                // For example, key char 200, sbox value 100 and j 0 give j = 300 % 256 = 44.
                j = (keyChar + swapValue + j) % 256;
                sbox[keyIndex] = sbox[j];
                sbox[j] = swapValue;
                keyPos++;
                // The key repeats over the 256 steps.
                keyPos %= "RC4_KEY_PLACEHOLDER".length();
                keyIndex++;
                continue;
            } catch (Exception e) {
                state = null;
            }
            break;
        }
        if (state != null) {
            int idx = state.index;
            int pos = state.position;
            // Keystream generation, XORed into the data in place
            for (; byteIndex < data.length; byteIndex++) {
                idx++;
                idx %= 256;
                sbox = state.sbox;
                int value = sbox[idx];
                pos = (pos + value) % 256;
                sbox[idx] = sbox[pos];
                sbox[pos] = value;
                // The two swapped entries pick the keystream byte. Their sum is at most 510, so %
                // 256 keeps the index in range.
                int mask = (sbox[idx] + value) % 256;
                byte current = data[byteIndex];
                data[byteIndex] = (byte) (sbox[mask] ^ current);
            }
            state.index = idx;
            state.position = pos;
            return data;
        }
        return null;
    }

    public static final class Rc4State {
        public int index;
        public int position;
        public final int[] sbox = new int[256];
    }
}
