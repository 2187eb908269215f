/*
 * Checks DoubleLog2Utils against exact powers of two, against values between powers, and against
 * zero and infinity.
 */
package app.math

import java.math.RoundingMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DoubleLog2UtilsTest {
    @Test
    fun log2RoundsAsAsked() {
        assertEquals(3, DoubleLog2Utils.log2(8.0, RoundingMode.UNNECESSARY))
        assertEquals(1, DoubleLog2Utils.log2(3.0, RoundingMode.FLOOR))
        assertEquals(2, DoubleLog2Utils.log2(3.0, RoundingMode.CEILING))
        // log2(0.3) is about -1.74. DOWN rounds toward zero and gives -1, where FLOOR would give
        // -2.
        assertEquals(-1, DoubleLog2Utils.log2(0.3, RoundingMode.DOWN))
        // log2(2.8) is about 1.49. That is below the halfway point, so HALF_EVEN rounds it to 1.
        assertEquals(1, DoubleLog2Utils.log2(2.8, RoundingMode.HALF_EVEN))
        // Double.MIN_VALUE is the smallest subnormal double, which is 2^-1074, so the exponent
        // holds even at the bottom of the range.
        assertEquals(-1074, DoubleLog2Utils.log2(Double.MIN_VALUE, RoundingMode.FLOOR))
    }

    @Test
    fun isPowerOfTwo() {
        assertTrue(DoubleLog2Utils.isPowerOfTwo(0.25))
        assertTrue(DoubleLog2Utils.isPowerOfTwo(Double.MIN_VALUE))
        assertFalse(DoubleLog2Utils.isPowerOfTwo(3.0))
        // Zero and infinity are refused, even though infinity's bit pattern has a zero mantissa.
        assertFalse(DoubleLog2Utils.isPowerOfTwo(0.0))
        assertFalse(DoubleLog2Utils.isPowerOfTwo(Double.POSITIVE_INFINITY))
    }
}
