/*
 * Checks that ClosedCaptionParser turns the caption service descriptor of a transport stream
 * EsInfo into media3 Formats, one per service. Each Format must carry the service's MIME type,
 * accessibility channel and language, and the CEA-708 entry must also carry one byte of
 * initialization data.
 */
package captions

import androidx.media3.common.Format
import androidx.media3.extractor.ts.TsPayloadReader.EsInfo
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Format reads android.os.Build, so the test runs under Robolectric.
@RunWith(RobolectricTestRunner::class)
class ClosedCaptionParserTest {
    @Test
    fun readsTheCaptionServiceDescriptorIntoFormats() {
        // Descriptor 134, 13 bytes: two services, "eng" on CEA-608 and "fra" on CEA-708 service 5.
        val descriptor = byteArrayOf(134.toByte(), 13, 2) +
            "eng".toByteArray() + byteArrayOf(0, 0, 0) +
            "fra".toByteArray() + byteArrayOf(0x85.toByte(), 0x40, 0)
        // The parser returns untyped items, so each one is cast to Format.
        val formats = ClosedCaptionParser(emptyList<Any>())
            .parseCaptions(EsInfo(0x06, null, 0, emptyList(), descriptor))
            .map { it as Format }
        assertEquals(listOf("application/cea-608", "application/cea-708"), formats.map { it.sampleMimeType })
        assertEquals(listOf(1, 5), formats.map { it.accessibilityChannel })
        // The three-letter codes come back as two-letter language tags.
        assertEquals(listOf("en", "fr"), formats.map { it.language })
        assertArrayEquals(byteArrayOf(1), formats[1].initializationData.single())
    }
}
