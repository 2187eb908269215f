/*
 * Reads an InputStream to its end into one byte array. toByteArray reads into a deque of growing
 * chunks, filling each one before making the next. combineBuffers then joins them into an array
 * holding exactly the bytes read. A stream larger than the cap ends in OutOfMemoryError rather
 * than a cut-off array.
 */
package k3;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

import com.google.common.io.ByteStreams;
import com.google.common.primitives.Ints;

public abstract class ByteStreamReader {
    static {
        ByteStreams.nullOutputStream();
    }

    /**
     * Buffers must hold at least totalLength bytes; any extra bytes in the last chunk used are
     * dropped.
     */
    public static byte[] combineBuffers(ArrayDeque buffers, int totalLength) {
        if (buffers.isEmpty()) {
            return new byte[0];
        }
        // Chunks are removed as they are copied, so the deque is used up afterwards; e.g. chunks
        // of 128 and 512 with totalLength 300 copy 128 bytes, then 172.
        byte[] first = (byte[]) buffers.remove();
        // An exact single chunk is returned as is, with no copy.
        if (first.length == totalLength) {
            return first;
        }
        // remaining is negative when the first chunk was not filled: 50 bytes in a 128-byte chunk
        // makes copyOf return a 50-byte array, and the loop is skipped.
        int remaining = totalLength - first.length;
        byte[] result = Arrays.copyOf(first, totalLength);
        while (remaining > 0) {
            byte[] chunk = (byte[]) buffers.remove();
            int count = Math.min(remaining, chunk.length);
            System.arraycopy(chunk, 0, result, totalLength - remaining, count);
            remaining -= count;
        }
        return result;
    }

    public static byte[] toByteArray(InputStream inputStream) throws IOException {
        ArrayDeque buffers = new ArrayDeque(20);
        // highestOneBit(0) is 0, so the first chunk is 128 bytes.
        int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int totalLength = 0;
        // 2147483639 is Integer.MAX_VALUE - 8, the largest total this reader accepts.
        while (totalLength < 2147483639) {
            int chunkSize = Math.min(bufferSize, 2147483639 - totalLength);
            byte[] chunk = new byte[chunkSize];
            buffers.add(chunk);
            int offset = 0;
            while (offset < chunkSize) {
                // read may return fewer bytes than asked for, so the same chunk is refilled from
                // offset until it is full or the stream ends.
                int read = inputStream.read(chunk, offset, chunkSize - offset);
                if (read == -1) {
                    return combineBuffers(buffers, totalLength);
                }
                offset += read;
                totalLength += read;
            }
            // Chunks grow x4 below 4096, then x2, e.g. 128, 512, 2048, 8192, 16384.
            bufferSize = Ints.saturatedCast((long) bufferSize * (bufferSize < 4096 ? 4 : 2));
        }
        // At the cap, one more readable byte means the input does not fit.
        if (inputStream.read() == -1) {
            return combineBuffers(buffers, 2147483639);
        }
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }
}
