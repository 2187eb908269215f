/*
 * Reads EBML-style variable-length integers whose first byte carries a length marker.
 * readUnsignedVarint is a two-state machine over scratch: state 0 reads and sizes the first byte,
 * and state 1 reads the rest and assembles them. So one instance tracks one varint at a time.
 */
package f2;

import java.io.IOException;

import androidx.media3.extractor.ExtractorInput;

public final class VarintReader {
    /**
     * VARINT_LENGTH_MASKS[i] is the leading-byte bit that marks a total length of i + 1 bytes.
     */
    public static final long[] VARINT_LENGTH_MASKS = {0x80, 0x40, 0x20, 0x10, 0x08, 0x04, 0x02, 0x01};
    public final byte[] scratch = new byte[8];
    /**
     * 0 means no first byte is held; 1 means scratch[0] and length are valid.
     */
    public int state;
    public int length;

    /**
     * With stripLengthMask false the marker stays in, e.g. length 2 with 0x41 0x23 gives 0x4123.
     */
    public static long assembleVarint(byte[] input, int length, boolean stripLengthMask) {
        long value = (long) (input[0] & 0xFF);
        if (stripLengthMask) {
            // Clears the length marker, e.g. length 2 with bytes 0x41 0x23 gives 0x0123 = 291.
            value &= ~VARINT_LENGTH_MASKS[length - 1];
        }
        for (int i = 1; i < length; i++) {
            value = (value << 8) | ((long) (input[i] & 0xFF));
        }
        return value;
    }

    /**
     * The highest set bit gives the length 1 to 8; a zero byte yields -1.
     */
    public static int parseUnsignedVarintLength(int input) {
        for (int i = 0; i < 8; i++) {
            if ((((long) input) & VARINT_LENGTH_MASKS[i]) != 0L) {
                return i + 1;
            }
        }
        return -1;
    }

    public final long readUnsignedVarint(ExtractorInput extractorInput, boolean allowEnd, boolean stripLengthMask, int maxLength) throws IOException {
        if (this.state == 0) {
            // A false return, which readFully gives at end of input only when allowEnd permits it,
            // becomes -1 with state left at 0.
            if (!extractorInput.readFully(this.scratch, 0, 1, allowEnd)) {
                return -1L;
            }
            this.length = parseUnsignedVarintLength(this.scratch[0] & 0xFF);
            if (this.length == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            // state stays 1 if the rest of the read throws, so a retry reuses the stored first byte.
            this.state = 1;
        }
        // The first byte is already consumed at this point, e.g. maxLength 4 with first byte 0x08,
        // which means length 5, returns -2, and that byte is not read again.
        if (this.length > maxLength) {
            this.state = 0;
            // -2 means longer than maxLength; state is reset so the next call reads a new first byte.
            return -2L;
        }
        int varintLength = this.length;
        if (varintLength != 1) {
            extractorInput.readFully(this.scratch, 1, varintLength - 1);
        }
        this.state = 0;
        return assembleVarint(this.scratch, this.length, stripLengthMask);
    }
}
