/*
 * Checks that ByteStreamReader.toByteArray copies a stream longer than one read chunk, byte for
 * byte and in order.
 */
package k3

import java.io.ByteArrayInputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Test

class ByteStreamReaderTest {
    @Test
    fun readsAStreamLongerThanOneChunk() {
        // 1000 bytes fill the 128- and 512-byte chunks and part of the 2048-byte one.
        val bytes = ByteArray(1000) { it.toByte() }
        assertArrayEquals(bytes, ByteStreamReader.toByteArray(ByteArrayInputStream(bytes)))
    }
}
