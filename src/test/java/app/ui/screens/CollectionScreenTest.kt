/*
 * Drives the collections page and a folder's board end to end through the launched app, against
 * server state reset before each test. setUp resets the server with resetStandIn, logs a test user
 * in and builds two folders straight through FolderApi. openCollections then reaches the page from
 * the account tab. The tests act through the UI and check the result either on screen or by asking
 * FolderApi again with the same token, so the token stored in setUp is shared by every step.
 */
package app.ui.screens

import android.app.Activity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import com.prisanex.rn.data.api.FolderApi
import com.prisanex.rn.data.model.WallpaperItem
import com.prisanex.rn.awaitQuiet
import com.prisanex.rn.launchApp
import com.prisanex.rn.loginTestUser
import com.prisanex.rn.openMine
import com.prisanex.rn.resetStandIn
import com.prisanex.rn.waitForNoText
import com.prisanex.rn.waitForText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The collections screen (route collection, J13) and a folder's board (board/{folderId}, J14), from the account page. */
@RunWith(RobolectricTestRunner::class)
class CollectionScreenTest {
    /**
     * An empty rule sets no content of its own, so the nodes it finds belong to the activity that
     * launchApp starts in openCollections.
     */
    @get:Rule val rule = createEmptyComposeRule()

    private lateinit var token: String

    /**
     * Each test starts from a fresh server: 风景 holds the wallpapers with ids 1 and 8, and 旅行 stays
     * empty. checkNotNull fails the setup with an IllegalStateException if either createFolder
     * returns null.
     */
    @Before fun setUp() {
        resetStandIn()
        token = loginTestUser().token
        runBlocking {
            val scenery = checkNotNull(FolderApi.createFolder(token, "风景"))
            FolderApi.addToFolder(token, scenery.id, WallpaperItem(id = 1, title = "星空 1"))
            FolderApi.addToFolder(token, scenery.id, WallpaperItem(id = 8, title = "海洋 2"))
            checkNotNull(FolderApi.createFolder(token, "旅行"))
        }
    }

    private var scenario: ActivityScenario<Activity>? = null

    /**
     * The scenario is null when a test fails before openCollections, hence the safe call.
     */
    @After fun close() { scenario?.close() }

    private fun openCollections() {
        scenario = launchApp()
        rule.openMine()
        rule.waitForText("我的收藏")
        rule.onNodeWithText("我的收藏").performClick()
        rule.waitForText("新建")
        // Waiting for 旅行 as well as 新建 means the folder list has loaded, not just the page frame;
        // awaitQuiet then lets pending work settle before any tap.
        rule.waitForText("旅行")
        rule.awaitQuiet()
    }

    @Test
    fun listsTheFoldersAndDeletingOneRemovesItOnTheServer() {
        openCollections()
        rule.onNodeWithText("风景").assertExists()
        rule.onNodeWithText("旅行").performTouchInput { longClick() }
        rule.waitForText("删除收藏夹")
        rule.onNodeWithText("删除").performClick()
        rule.waitForNoText("旅行")
        // The server's list is read only after the row is gone from screen, so the test proves the
        // delete reached the server and not just the local list.
        assertEquals(listOf("风景"), runBlocking { FolderApi.getFolders(token) }.map { it.name })
    }

    @Test
    fun aFolderShowsItsWallpapersAndATapOpensTheDetail() {
        openCollections()
        rule.onNodeWithText("风景").performClick()
        // 2 张 matches the two wallpapers setUp added to 风景.
        rule.waitForText("2 张")
        rule.onNodeWithContentDescription("星空 1").assertExists()
        rule.onNodeWithContentDescription("海洋 2").performClick()
        // 点赞 appears only on the detail page, whose title must then show as text.
        rule.waitForText("点赞")
        rule.onNodeWithText("海洋 2").assertExists()
    }
}
