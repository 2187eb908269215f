/*
 * Checks the folder chooser that the detail screen's 收藏 button opens, for a logged-in user whose
 * folders live on the server. setUp resets StandInControl's state and logs a user in, keeping the
 * token for direct FolderApi calls. openChooser launches the app, waits for the session and the
 * feed, opens a wallpaper and then its chooser. Each test acts in the chooser and then reads the
 * folders back from the server, and close shuts the scenario openChooser stored.
 */
package app.paywall

import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.auth.HomeViewModel
import com.prisanex.rn.data.api.FolderApi
import com.prisanex.rn.data.api.FolderData
import com.prisanex.rn.data.model.WallpaperItem
import com.prisanex.rn.awaitQuiet
import com.prisanex.rn.launchApp
import com.prisanex.rn.loginTestUser
import com.prisanex.rn.mainThreadComposeRule
import com.prisanex.rn.resetStandIn
import com.prisanex.rn.scrollIntoView
import com.prisanex.rn.waitForNoText
import com.prisanex.rn.waitForText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInControl

/** Collecting a wallpaper into a folder (issue 13, J12): the detail's 收藏 opens the folder chooser. */
@RunWith(RobolectricTestRunner::class)
class FolderCollectionDialogTest {
    @get:Rule val rule = mainThreadComposeRule()

    private lateinit var token: String

    @Before fun setUp() {
        resetStandIn()
        // Only the token is kept. The app finds the session itself on launch.
        token = loginTestUser().token
    }

    /**
     * Held so that close can shut it. It stays null when a test never launched the app.
     */
    private var scenario: ActivityScenario<Activity>? = null

    @After fun close() { scenario?.close() }

    /**
     * Reads the user's folders straight from the server, apart from the UI.
     */
    private fun folders(): List<FolderData> = runBlocking { FolderApi.getFolders(token) }

    /**
     * Matches titles such as 星空 1 or 海洋 动态: one of six theme words, a space, then digits or 动态.
     */
    private val title = Regex("(星空|海洋|森林|雪山|城市|花海) (\\d+|动态)")
    /**
     * The == true check turns a node with no content description, which gives null, into a
     * non-match.
     */
    private val card = SemanticsMatcher("a wallpaper card") { node ->
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.any { title.matches(it) } == true
    }

    /** Opens the detail of a home-feed wallpaper other than [except], then its folder chooser; returns its title. */
    private fun openChooser(except: String? = null): String {
        val launched = launchApp().also { scenario = it }
        // The restored session reaches the folder store after the start; a chooser opened before that loads nothing.
        rule.waitUntil(15_000) {
            var handedOn = false
            // Reads isLoggedIn from the activity's HomeViewModel on each poll. handedOn is set
            // inside onActivity, which has run by the time it returns.
            launched.onActivity { handedOn = ViewModelProvider(it as ComponentActivity)[HomeViewModel::class.java].isLoggedIn }
            handedOn
        }
        // More than one card is needed, so that a card other than except can always be picked.
        rule.waitUntil(15_000) { rule.onAllNodes(card).fetchSemanticsNodes().size > 1 }
        rule.awaitQuiet()
        // Takes the first content description across all cards that differs from except. first
        // throws if every description equals except.
        val name = rule.onAllNodes(card).fetchSemanticsNodes()
            .flatMap { it.config[SemanticsProperties.ContentDescription] }.first { it != except }
        rule.onNodeWithContentDescription(name).performClick()
        rule.waitForText("收藏")
        // The button is scrolled into view before the click.
        rule.onNodeWithText("收藏").scrollIntoView(rule).performClick()
        rule.waitForText("收藏到文件夹")
        rule.awaitQuiet() // the chooser loads the folders again
        return name
    }

    @Test
    fun aFolderCreatedWhileCollectingHoldsTheWallpaper() {
        val name = openChooser()
        // A new user has no folders, so the chooser shows its empty message.
        rule.waitForText("暂无文件夹，请先创建一个")
        rule.onNodeWithText("新建文件夹").performClick()
        rule.onNodeWithText("文件夹名称").performTextInput("风景")
        rule.onNodeWithText("创建").performClick()
        // Creating from the chooser both makes the folder and adds the open wallpaper, and then
        // the chooser closes.
        rule.waitForNoText("收藏到文件夹")
        // single fails unless exactly one folder exists.
        val folder = folders().single()
        assertEquals("风景", folder.name)
        // The folder holds exactly the wallpaper whose detail was open.
        assertEquals(listOf(name), folder.wallpapers.map { it.title })
    }

    @Test
    fun anEmptyFolderNameIsRefused() {
        openChooser()
        rule.onNodeWithText("新建文件夹").performClick()
        // Create is pressed with the name field left empty.
        rule.onNodeWithText("创建").performClick()
        rule.waitForIdle()
        // The name field is still present, so the create form stayed open.
        rule.onNodeWithText("文件夹名称").assertExists()
        assertTrue(folders().isEmpty())
        // No POST to the folders path was logged, so the empty name was refused before any
        // request.
        assertTrue(StandInControl.requests().none { it.startsWith("POST") && it.endsWith("/api/wallpaper/folders") })
    }

    @Test
    fun aSecondWallpaperJoinsAnExistingFolder() {
        runBlocking {
            // The folder is made with one wallpaper before the app starts, so the chooser must
            // load it from the server.
            val folder = checkNotNull(FolderApi.createFolder(token, "风景"))
            // addToFolder returns a Boolean, so the assert confirms the server took the wallpaper.
            assertTrue(FolderApi.addToFolder(token, folder.id, WallpaperItem(id = 1, title = "星空 1")))
        }
        // except keeps the opened wallpaper from being the one already in the folder, so the set
        // below must hold two titles.
        val name = openChooser(except = "星空 1")
        rule.waitForText("风景")
        rule.onNodeWithText("风景").performClick()
        rule.waitForNoText("收藏到文件夹")
        // Compared as sets, because the order of the folder's wallpapers is not checked.
        assertEquals(setOf("星空 1", name), folders().single().wallpapers.map { it.title }.toSet())
    }

    @Test
    fun theDeleteLinkRemovesTheFolderOnTheServer() {
        runBlocking { checkNotNull(FolderApi.createFolder(token, "风景")) }
        openChooser()
        rule.waitForText("风景")
        // The folder's delete link is used, not a long press.
        rule.onNodeWithText("删除").performClick()
        // With its only folder gone, the chooser falls back to its empty message.
        rule.waitForText("暂无文件夹，请先创建一个")
        assertTrue(folders().isEmpty())
    }
}
