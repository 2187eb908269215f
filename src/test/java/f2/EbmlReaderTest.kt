/*
 * Reads nine in-memory bytes through a media3 ExtractorInput. The 4-byte element id comes back
 * with its length-marker bits kept. The one-byte size comes back with its marker removed, since
 * 0x84 gives 4. EbmlReader then reads a 4-byte big-endian integer.
 */
package f2

import androidx.media3.common.C
import androidx.media3.common.DataReader
import androidx.media3.extractor.DefaultExtractorInput
import java.io.ByteArrayInputStream
import org.junit.Assert.assertEquals
import org.junit.Test

class EbmlReaderTest {
    @Test
    fun readsAVarintAndAnElement() {
        // EBML header id 0x1A45DFA3, size varint 0x84 (= 4), then a 4-byte big-endian value.
        val stream = ByteArrayInputStream(byteArrayOf(0x1A, 0x45, 0xDF.toByte(), 0xA3.toByte(), 0x84.toByte(), 0, 0, 1, 2))
        // C.LENGTH_UNSET leaves the input's total length unknown, and every read goes to the byte
        // stream.
        val input = DefaultExtractorInput(DataReader { buffer, offset, length -> stream.read(buffer, offset, length) }, 0, C.LENGTH_UNSET.toLong())
        val varint = VarintReader()
        assertEquals(0x1A45DFA3L, varint.readUnsignedVarint(input, false, false, 4))
        assertEquals(4L, varint.readUnsignedVarint(input, false, true, 8))
        // Bytes 0, 0, 1, 2 give 1 × 256 + 2 = 258.
        assertEquals(258L, EbmlReader().readInteger(input, 4))
    }
}
