/*
 * Reads parts of an IEEE 754 double: whether it is finite, and its significand.
 */
package runtime;

public abstract class DoubleBits {
    /**
     * getExponent gives MAX_EXPONENT + 1 for NaN and infinity, so only those return false.
     */
    public static boolean isFinite(double d) {
        return Math.getExponent(d) <= Double.MAX_EXPONENT;
    }

    /**
     * The 53-bit significand with its implicit leading bit; a subnormal has none and is shifted
     * one place instead.
     */
    public static long getSignificand(double d) {
        int exponent = Math.getExponent(d);
        long bits = Double.doubleToRawLongBits(d) & 0xFFFFFFFFFFFFFL;
        return exponent == Double.MIN_EXPONENT - 1 ? bits << 1 : bits | 0x10000000000000L;
    }
}
