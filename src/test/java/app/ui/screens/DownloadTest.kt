/*
 * Tests saving a wallpaper to the gallery and applying it as wallpaper, through the home card's
 * action sheet and the long-press preview. Robolectric shadows stand in for the platform: the
 * content resolver's registered stream collects the stored image bytes, ShadowAlertDialog exposes
 * the view-based dialogs, and WallpaperManager's shadow holds the set bitmap. The UI's result is
 * compared against image bytes fetched directly, or against requests in StandInControl's log.
 * becomeMember pays for a membership order through a plain HTTP call before launch, so the app
 * sees a member at start.
 */
package app.ui.screens

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import com.prisanex.rn.service.VideoWallpaperService
import java.io.File
import android.app.AlertDialog
import android.app.WallpaperManager
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import app.download.DownloadRequester
import com.prisanex.rn.appContext
import com.prisanex.rn.awaitQuiet
import com.prisanex.rn.launchApp
import com.prisanex.rn.loginTestUser
import com.prisanex.rn.resetStandIn
import com.prisanex.rn.waitForText
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import standin.StandInControl

/** Download to the gallery and set as wallpaper (issue 11), through the home card's sheet and the preview. */
@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    @get:Rule val rule = createEmptyComposeRule()
    private lateinit var scenario: ActivityScenario<Activity>
    /**
     * Collects whatever the app writes to the first inserted image's URI; an empty stream means
     * nothing was stored.
     */
    private val stored = ByteArrayOutputStream()

    @Before fun setUp() {
        resetStandIn()
        // The first image an activity's resolver stores gets .../images/media/1 (no media provider here).
        shadowOf(appContext.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), stored)
    }

    /**
     * Restores the server for tests that took it down.
     */
    @After fun serverUp() = StandInControl.up()

    /** A card of a static wallpaper ("星空 1"), or of a video one ("星空 动态"). */
    private fun card(video: Boolean) = SemanticsMatcher("a wallpaper card") { node ->
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.any { Regex(if (video) "\\S+ 动态" else "\\S+ \\d+").matches(it) } == true
    }

    private fun start() {
        scenario = launchApp()
        // The 操作 buttons appear on cards only once the feed has loaded.
        rule.waitUntil(15_000) { rule.onAllNodesWithContentDescription("操作").fetchSemanticsNodes().isNotEmpty() }
    }

    /** The first card's sheet -> 下载. */
    private fun downloadFirstCard() {
        rule.onAllNodesWithContentDescription("操作").onFirst().performClick()
        rule.onNodeWithContentDescription("下载").performClick()
    }

    private fun dialog(title: String): AlertDialog {
        rule.waitUntil(15_000) {
            ShadowLooper.idleMainLooper() // the dialogs are views, not Compose: nothing else runs the main looper here
            val d = ShadowAlertDialog.getLatestAlertDialog()
            // The latest dialog must be showing and carry the expected title; an earlier dialog
            // that is still recorded does not count.
            d != null && d.isShowing && shadowOf(d).title == title
        }
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    /**
     * Only inserts into the external images table count, and other resolver inserts are ignored.
     */
    private fun insertedImages() = shadowOf(appContext.contentResolver).insertStatements.filter {
        it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }

    /**
     * Fetches the same image the app would download, so the stored bytes can be compared byte for
     * byte.
     */
    private fun image(id: Int) = (URL("https://wallpapers.example/images/$id.png").openConnection() as HttpURLConnection)
        .inputStream.use { it.readBytes() }

    @Test
    fun aFreeDownloadIsStoredInThePictures() {
        loginTestUser()
        start()
        downloadFirstCard()
        dialog("保存到相册").getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val result = dialog("下载完成")
        assertEquals("图片已保存到相册", shadowOf(result).message)
        val values = insertedImages().single().contentValues
        // The display name is jing_ plus the id plus .png, so jing_8.png gives id 8, and the
        // expected bytes are fetched for that id.
        val id = values.getAsString(MediaStore.Images.Media.DISPLAY_NAME).removePrefix("jing_").removeSuffix(".png").toInt()
        assertEquals("image/png", values.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertArrayEquals(image(id), stored.toByteArray())
    }

    @Test
    fun withNoAllowanceLeftThePaywallOpensAndNothingIsStored() {
        val data = loginTestUser()
        // The one free download is used up directly, so the UI's attempt below finds no allowance
        // left and the paywall shows.
        assertTrue(runBlocking { DownloadRequester.requestDownload(data.token, 1) }.canDownload) // the free one
        start()
        downloadFirstCard()
        rule.waitForText("解锁无限下载")
        assertTrue(insertedImages().isEmpty())
        assertEquals(0, stored.size())
    }

    @Test
    fun loggedOutTheDownloadAsksToLogIn() {
        start()
        downloadFirstCard()
        rule.waitForText("账号登录")
        // A logged-out download never reaches the server's download check.
        assertTrue(StandInControl.requests().none { "download-check" in it })
    }

    @Test
    fun aFailedImageFetchShowsTheFailure() {
        loginTestUser()
        start()
        downloadFirstCard()
        val ask = dialog("保存到相册")
        // The server goes down only after the confirm dialog shows, so only the steps after the
        // confirmation fail.
        StandInControl.down()
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals("请稍后重试", shadowOf(dialog("下载失败")).message)
        assertEquals(0, stored.size())
    }

    private fun applyAsMember(video: Boolean) {
        val data = loginTestUser()
        // The membership is paid before launch, so the membership answer at app start already says
        // member.
        becomeMember(data.token, "half_year")
        start()
        rule.awaitQuiet() // the start's membership answer makes the user a member
        rule.onAllNodes(card(video)).onFirst().performTouchInput { longClick() }
        rule.onNodeWithText("Apply").performClick()
    }

    @Test
    fun aMembersApplySetsTheWallpaper() {
        applyAsMember(video = false)
        rule.waitUntil(15_000) {
            ShadowLooper.idleMainLooper()
            // The system wallpaper is set off the main thread, so the looper is idled on each poll
            // until a bitmap appears.
            shadowOf(WallpaperManager.getInstance(appContext)).getBitmap(WallpaperManager.FLAG_SYSTEM) != null
        }
        val bitmap = shadowOf(WallpaperManager.getInstance(appContext)).getBitmap(WallpaperManager.FLAG_SYSTEM)!!
        assertEquals(90, bitmap.width) // the stand-in's images are 90 px wide
    }

    @Test
    fun aMembersApplyOfAVideoOffersTheLiveWallpaperWithTheDownloadedVideo() {
        applyAsMember(video = true)
        // A video applies through a started activity, not a bitmap, so the wait is on the
        // application's started-activity queue.
        rule.waitUntil(15_000) { ShadowLooper.idleMainLooper(); shadowOf(appContext as Application).peekNextStartedActivity() != null }
        val intent = shadowOf(appContext as Application).nextStartedActivity
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.action)
        assertEquals(ComponentName(appContext, VideoWallpaperService::class.java),
            intent.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        // The downloaded video must be the only file in files/videos, and it must not be empty.
        assertTrue(File(appContext.filesDir, "videos").listFiles()!!.single().length() > 0)
    }
}

/** Makes the session's user a member: an order at the shop host, paid by the stand-in's control. */
fun becomeMember(token: String, type: String) {
    // The shop host takes a POST with the session's bearer token and a JSON body naming the
    // membership type.
    val c = URL("https://shop.example/api/pay/alipay-order").openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.setRequestProperty("Authorization", "Bearer $token")
    c.setRequestProperty("Content-Type", "application/json")
    c.outputStream.use { it.write("""{"type":"$type"}""".toByteArray()) }
    val body = c.inputStream.use { it.readBytes().decodeToString() }
    // The order number is pulled from the reply and marked paid through StandInControl. The !!
    // throws if the reply has no orderNo.
    StandInControl.markPaid(Regex("\"orderNo\":\"([^\"]+)\"").find(body)!!.groupValues[1])
}
