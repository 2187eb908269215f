/*
 * Reads fixed-length EBML payloads from a media3 ExtractorInput, either as unsigned big-endian
 * integers or as strings. Both methods consume exactly size bytes through readFully. readInteger
 * needs an instance for its shared scratch buffer, while the static readString allocates a fresh
 * array on each call and so has no shared state.
 */
package f2;

import java.io.IOException;
import java.util.ArrayDeque;

import androidx.media3.extractor.mkv.EbmlProcessor;

import androidx.media3.extractor.ExtractorInput;

/**
 * Holds an 8-byte scratch buffer for reads; readInteger() uses it, so that method is not reentrant across
 * threads.
 */
public final class EbmlReader {
    public EbmlProcessor processor;
    public final byte[] scratch = new byte[8];
    public final ArrayDeque masterElements = new ArrayDeque<>();
    public long contentSize;
    public int elementState;
    public int elementId;
    public final VarintReader varintReader;
    public EbmlReader() {
        this.varintReader = new VarintReader();
    }
    /**
     * Packs size bytes big-endian into a long, e.g. 0x01 0x02 gives 258; size above 8 overruns the
     * 8-byte buffer.
     */
    public final long readInteger(ExtractorInput input, int size) throws IOException {
        byte[] bytes = this.scratch;
        input.readFully(bytes, 0, size);
        // All 64 bits are used, so size 8 with a first byte of 0x80 or more gives a negative long;
        // size 0 gives 0.
        long value = 0;
        for (int i = 0; i < size; i++) {
            value = (value << 8) | ((long) (bytes[i] & 0xFF));
        }
        return value;
    }
    public static String readString(ExtractorInput input, int size) throws IOException {
        if (size == 0) {
            return "";
        }
        byte[] bytes = new byte[size];
        input.readFully(bytes, 0, size);
        int actualLength = size;
        // Trailing zero bytes are treated as padding and are dropped before decoding.
        while (actualLength > 0 && bytes[actualLength - 1] == 0) {
            actualLength--;
        }
        // Decodes with the platform default charset, e.g. bytes 'a' 'b' 0 0 give "ab".
        return new String(bytes, 0, actualLength);
    }
}
