/*
 * Helpers that test doubles for being integral or a power of two, and compute the base-2 logarithm
 * under a chosen `RoundingMode`. `log2` uses `Math.getExponent` as its floor value, brings
 * subnormal inputs into range by recursion, and adjusts by one depending on the mode and on
 * whether x is an exact power of two.
 */
package app.math;

import java.math.RoundingMode;

import runtime.DoubleBits;

public abstract class DoubleLog2Utils {
    public static boolean isMathematicalInteger(double x) {
        return DoubleBits.isFinite(x) && (x == 0.0d || 52 - Long.numberOfTrailingZeros(DoubleBits.getSignificand(x)) <= Math.getExponent(x));
    }

    public static boolean isPowerOfTwo(double x) {
        return x > 0.0d && DoubleBits.isFinite(x) && (DoubleBits.getSignificand(x) & (DoubleBits.getSignificand(x) - 1)) == 0;
    }

    public static int log2(double x, RoundingMode mode) {
        // Zero, negatives, infinities and NaN are all rejected; for NaN the `>` comparison is
        // false.
        if (!(x > 0.0d && DoubleBits.isFinite(x))) {
            throw new IllegalArgumentException("x must be positive and finite");
        }
        int exponent = Math.getExponent(x);
        if (Math.getExponent(x) < Double.MIN_EXPONENT) {
            // Subnormal: scale by 2^52 into the normal range, then correct the exponent
            return log2(x * 4.503599627370496E15, mode) - 52;
        }
        switch (mode) {
            case UNNECESSARY:
                // For example, 3.0 throws here, while 8.0 returns 3.
                if (!isPowerOfTwo(x)) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                return exponent;
            case FLOOR:
                return exponent;
            case CEILING:
                // 5.0 has exponent 2 and gives 3; 4.0 gives 2.
                return isPowerOfTwo(x) ? exponent : exponent + 1;
            case DOWN:
                // Rounding toward zero raises a negative result: 0.75 has exponent -1, and
                // log2(0.75) ≈ -0.415 rounds to 0.
                return (exponent < 0) & (!isPowerOfTwo(x)) ? exponent + 1 : exponent;
            case UP:
                // Rounding away from zero raises a non-negative result: 3.0 gives 2, while 0.75
                // stays at -1.
                return (exponent >= 0) & (!isPowerOfTwo(x)) ? exponent + 1 : exponent;
            case HALF_EVEN:
            case HALF_UP:
            case HALF_DOWN:
                // All three half modes share one rule, so their tie handling is not told apart.
                // The result is exponent+1 only when the product exceeds 2.0; for 3.0 that value
                // is 1.5 and 2.25 > 2, so the result is 2.
                return Double.longBitsToDouble(Double.doubleToRawLongBits(x) & 4503599627370495L | 4607182418800017408L) * Double.longBitsToDouble(Double.doubleToRawLongBits(x) & 4503599627370495L | 4607182418800017408L) > 2.0d ? exponent + 1 : exponent;
            default:
                throw new AssertionError();
        }
    }

    public static final int ZERO;

    static {
        ZERO = 0;
        // The result is not used.
        Math.log(2.0d);
    }
}
