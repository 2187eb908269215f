/*
 * Checks how DownloadRequester turns a server answer into a CheckResult, and what a real request
 * with a token the server does not know returns. The first test calls the pure mapper
 * checkResultOf directly. The second runs the suspending requestDownload inside runBlocking and
 * checks the refusal message.
 */
package app.download

import com.prisanex.rn.util.DownloadData
import com.prisanex.rn.util.DownloadResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloadRequesterTest {
    @Test
    fun onlyCode200WithDataCanAllowADownload() {
        // Only this case allows a download. The code is 200, data is present, and canDownload is
        // true, so the reason and message pass through unchanged.
        assertEquals(
            CheckResult("free", "可以下载", true),
            DownloadRequester.checkResultOf(DownloadResponse(200, "可以下载", DownloadData(canDownload = true, reason = "free")))
        )
        assertEquals(
            CheckResult("free_used", "请开通会员", false),
            DownloadRequester.checkResultOf(DownloadResponse(200, "请开通会员", DownloadData(canDownload = false, reason = "free_used")))
        )
        // A non-200 code with null data still keeps the server message, but the reason becomes an
        // empty string and the result refuses the download.
        assertEquals(
            CheckResult("", "未登录", false),
            DownloadRequester.checkResultOf(DownloadResponse(401, "未登录", null))
        )
    }

    @Test
    fun aTokenTheServerDoesNotKnowGetsNoDownload() = runBlocking {
        val result = DownloadRequester.requestDownload("no-such-token", 1)
        assertFalse(result.canDownload)
        assertEquals("未登录或登录已过期", result.message)
    }
}
