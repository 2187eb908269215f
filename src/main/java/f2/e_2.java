package f2;

import java.io.IOException;

import androidx.media3.extractor.ExtractorInput;

public final class e_2 {
    /**
     * d[i] is the leading-byte bit that marks a total length of i + 1 bytes.
     */
    public static final long[] d = {0x80, 0x40, 0x20, 0x10, 0x08, 0x04, 0x02, 0x01};
    public final byte[] a = new byte[8];
    public int b;
    public int c;

    public static long a(byte[] input, int length, boolean stripLengthMask) {
        long value = (long) (input[0] & 0xFF);
        if (stripLengthMask) {
            // Clears the length marker, e.g. length 2 with bytes 0x41 0x23 gives 0x0123 = 291.
            value &= ~d[length - 1];
        }
        for (int i = 1; i < length; i++) {
            value = (value << 8) | ((long) (input[i] & 0xFF));
        }
        return value;
    }

    /**
     * The highest set bit gives the length 1 to 8; a zero byte yields -1.
     */
    public static int b(int input) {
        for (int i = 0; i < 8; i++) {
            if ((((long) input) & d[i]) != 0L) {
                return i + 1;
            }
        }
        return -1;
    }

    public final long c(ExtractorInput extractorInput, boolean allowEnd, boolean stripLengthMask, int maxLength) throws IOException {
        if (this.b == 0) {
            if (!extractorInput.readFully(this.a, 0, 1, allowEnd)) {
                return -1L;
            }
            this.c = b(this.a[0] & 0xFF);
            if (this.c == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            // b stays 1 if the rest of the read throws, so a retry reuses the stored first byte.
            this.b = 1;
        }
        if (this.c > maxLength) {
            this.b = 0;
            // -2 means longer than maxLength; b is reset so the next call reads a new first byte.
            return -2L;
        }
        int i = this.c;
        if (i != 1) {
            extractorInput.readFully(this.a, 1, i - 1);
        }
        this.b = 0;
        return a(this.a, this.c, stripLengthMask);
    }
}
