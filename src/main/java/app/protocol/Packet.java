package app.protocol;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Objects;

import meta.PacketMeta;

import security.util.ByteHolder;
import security.util.SecureRandomHolder;

public final class Packet extends ByteHolder {

    public Packet(byte[] bytes) {
        super(bytes);
    }

    /* Builds a packet from the header, timestamp and segment
     */
    public static Packet build(String header, long timestamp,
                               Segment segment, short segmentTotalLength,
                               PacketMeta meta) throws UnsupportedEncodingException {
        // Layout is version(1), protocol(2), timestamp(8), nonce(2), tag(1), flag(1), data, total
        // length(2), nonce(2), bit set(1), meta(0), end(4), which is 24 bytes plus the data.
        byte[] versions = new byte[]{1}; // Version
        // The header needs at least two chars, otherwise StringIndexOutOfBoundsException is
        // thrown; chars above 0xFF keep only their low byte.
        byte[] protocol = new byte[]{(byte) header.charAt(0), (byte) header.charAt(1)}; //Protocol
        // Least significant byte first, e.g. timestamp 258 (0x0102) gives 02 01 00 00 00 00 00 00.
        byte[] datetime = new byte[]{
                (byte) timestamp, (byte) (timestamp >> 8), (byte) (timestamp >> 16),
                (byte) (timestamp >> 24), (byte) (timestamp >> 32), (byte) (timestamp >> 40),
                (byte) (timestamp >> 48), (byte) (timestamp >> 56)}; // Timestamp, little endian
        byte[] nonce1 = new byte[2]; // Create space
        SecureRandom firstRandom;
        // The shared random source is created at most once under the class lock and reused by
        // later calls.
        if (SecureRandomHolder.random != null) {
            firstRandom = SecureRandomHolder.random;
        } else {
            // Lazily create the shared random source
            synchronized (SecureRandomHolder.class) {
                if (SecureRandomHolder.random == null) {
                    SecureRandomHolder.random = new SecureRandom();
                }
            }
            firstRandom = SecureRandomHolder.random;
        }
        firstRandom.nextBytes(nonce1); // Randomness 1
        // Must run before tag, flag and data are read, since update assigns them.
        segment.update(); // Pre-operation update
        byte[] tag = new byte[]{segment.tag}; // Segment tag
        byte[] flag = new byte[]{segment.flag}; // Segment flag
        byte[] data = segment.data.clone(); // Segment data
        // Two bytes, low byte first, e.g. 300 (0x012C) gives 2C 01; higher bits are dropped.
        byte[] total = new byte[]{(byte) segmentTotalLength, (byte) (segmentTotalLength >> 8)}; // Segment Total Length
        byte[] nonce2 = new byte[2]; // Create space
        SecureRandom secondRandom;
        if (SecureRandomHolder.random != null) {
            secondRandom = SecureRandomHolder.random;
        } else {
            synchronized (SecureRandomHolder.class) {
                if (SecureRandomHolder.random == null) {
                    SecureRandomHolder.random = new SecureRandom();
                }
            }
            secondRandom = SecureRandomHolder.random;
        }
        secondRandom.nextBytes(nonce2); // Randomness 2
        byte[] meta2 = new byte[0]; // No Meta
        // A null meta throws NullPointerException, even though no meta bytes are written.
        Objects.requireNonNull(meta);
        byte[] bitSet = new byte[1];
        bitSet[0] = 0; // No meta flags
        byte[] endFlag = new byte[4];
        SecureRandom thirdRandom;
        if (SecureRandomHolder.random != null) {
            thirdRandom = SecureRandomHolder.random;
        } else {
            synchronized (SecureRandomHolder.class) {
                if (SecureRandomHolder.random == null) {
                    SecureRandomHolder.random = new SecureRandom();
                }
            }
            thirdRandom = SecureRandomHolder.random;
        }
        thirdRandom.nextBytes(endFlag); // Randomness 3
        // This order is the wire layout; reordering changes every byte offset after the moved
        // part.
        byte[][] parts = new byte[][]{versions, protocol, datetime, nonce1, tag, flag, data, total, nonce2, bitSet, meta2, endFlag}; // Don't change order!!!
        int partsCount = parts.length; // Parts from 0 to partsCount - 1
        byte[] result = null;
        int resultIndex = 0; // Index of result
        int totalLength = 0; // Total length
        for (int i = 0; i < partsCount; i++) { // Calculate total length
            totalLength += parts[i].length;
        }
        byte[] source; // Provide source
        for (int i = 0; i < partsCount; i++) { // Construct packet by parts
            source = parts[i]; // Part
            if (result == null) { // If uninitialized, construct first item
                // copyOf sizes the buffer to the full length and zero-fills it; later parts
                // overwrite the tail.
                result = Arrays.copyOf(source, totalLength); // Initialize
                resultIndex = source.length; // Move index at the end of the first part
            } else { // Not the first item, append
                System.arraycopy(source, 0, result, resultIndex, source.length); // Copy current data
                resultIndex += source.length; // Move index at the end of appended data
            }
        }
        return new Packet(result); // Construct ByteHolder
    }
}
