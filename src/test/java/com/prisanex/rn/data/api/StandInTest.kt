package com.prisanex.rn.data.api

import android.content.Context
import android.os.Looper
import androidx.core.graphics.drawable.toBitmap
import androidx.test.core.app.ApplicationProvider
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.prisanex.rn.data.repository.VideoRepository
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.StandInControl
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

/** The app's three ways out (Ktor client, coil, HttpURLConnection) reach the stand-in through the JVM settings only. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StandInTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun reset() = StandInControl.reset()

    @Test
    fun appClientSendsACodeThatTheStandInLogs() = runBlocking {
        val answer = HttpClientProvider.client.post("https://auth-server.example/api/auth/send-code") {
            contentType(ContentType.Application.Json)
            setBody(SendCodeRequest("13800000001"))
        }
        assertEquals(200, answer.status.value)
        assertTrue(StandInControl.smsCode("13800000001").matches(Regex("\\d{6}")))
    }

    @Test
    fun anUnknownTokenGets401() = runBlocking {
        val answer = HttpClientProvider.client.get("https://auth-server.example/api/auth/profile") {
            header("Authorization", "Bearer unknown")
        }
        assertEquals(401, answer.status.value)
        // The JSON body repeats the 401 as its code field.
        assertEquals(401, answer.body<ProfileResponse>().code)
    }

    @Test
    fun coilLoadsAPlainPlaceholderImage() {
        val request = ImageRequest.Builder(context).data("https://wallpapers.example/images/1.png").build()
        // coil runs on the main looper, which this thread drives
        val loading = CoroutineScope(Dispatchers.IO).async { context.imageLoader.execute(request) }
        // Polls every 5 ms, idling the main looper between checks, until the load ends.
        while (!loading.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        val bitmap = (runBlocking { loading.await() } as SuccessResult).drawable.toBitmap()
        assertEquals(listOf(90, 120), listOf(bitmap.width, bitmap.height))
        // Opposite corners match, as expected for an image of one flat colour.
        assertEquals(bitmap.getPixel(0, 0), bitmap.getPixel(89, 119))
        assertTrue(StandInControl.requests().contains("GET wallpapers.example/images/1.png"))
    }

    @Test
    fun videoRepositoryDownloadsAVideoWallpaper() = runBlocking {
        val path = VideoRepository(context).download(6, "/videos/6.mp4").getOrThrow()
        // In an MP4 file, bytes 4 to 8 hold the type of the first box, which is ftyp.
        assertEquals("ftyp", File(path).readBytes().copyOfRange(4, 8).decodeToString())
        assertTrue(StandInControl.requests().contains("GET media.example/videos/6.mp4"))
    }

    @Test
    fun aVideoDownloadThatBreaksOffLeavesNoVideo() = runBlocking {
        // a media server that promises 1000 bytes and resets the connection after 10
        val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        thread {
            server.accept().use { socket ->
                val request = socket.getInputStream().bufferedReader()
                // Skips the request's header lines up to the blank line that ends them.
                while (request.readLine().isNotEmpty()) Unit
                // Claims 1000 bytes but sends only 10.
                socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 1000\r\n\r\n".toByteArray() + ByteArray(10))
                Thread.sleep(500)
                // Linger 0 makes the close that follows reset the connection instead of ending it
                // normally.
                socket.setSoLinger(true, 0)
            }
        }
        // The server socket is closed once the checks are done.
        server.use {
            val repository = VideoRepository(context)
            assertTrue(repository.download(7, "http://localhost:${server.localPort}/videos/7.mp4").isFailure)
            // The failed download leaves nothing that counts as downloaded.
            assertFalse(repository.isDownloaded(7))
        }
    }
}
