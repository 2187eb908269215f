/*
 * Covers the detail page, the long-press preview, the card's action sheet with share, and likes,
 * all driven through the app launched by launchApp. Cards are found by a content description
 * matching a category and a digit or 动态, and idOf maps such a title to its wallpaper id. Those ids
 * are checked against the request log from StandInControl and against the server's liked set.
 * Every scenario is kept in a list so tearDown can close it and bring the server back up. The
 * likes store is cleared first, because it persists across tests.
 */
package app.ui.screens

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import app.auth.AuthState
import app.auth.HomeViewModel
import com.prisanex.rn.appContext
import com.prisanex.rn.awaitQuiet
import com.prisanex.rn.hasNodeWithText
import com.prisanex.rn.data.api.AuthApi
import com.prisanex.rn.data.api.WallpaperApi
import com.prisanex.rn.data.repository.LocalLikeStore
import com.prisanex.rn.launchApp
import com.prisanex.rn.loginTestUser
import com.prisanex.rn.mainThreadComposeRule
import com.prisanex.rn.nextPhone
import com.prisanex.rn.resetStandIn
import com.prisanex.rn.scrollIntoView
import com.prisanex.rn.waitForNoText
import com.prisanex.rn.waitForText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.Catalogue
import standin.StandInControl
import kotlin.random.Random

/** Detail, preview, quick action sheet and share (issue 10), likes (issue 12), through MainActivity against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class DetailScreenTest {
    /**
     * The rule comes from mainThreadComposeRule and, like an empty rule, finds nodes of whatever
     * activity the test launches.
     */
    @get:Rule val rule = mainThreadComposeRule()

    /**
     * A test may open several activities (likedIdsSurviveARestart opens two), so all of them are
     * kept here for tearDown.
     */
    private val scenarios = mutableListOf<ActivityScenario<Activity>>()

    @Before fun setUp() {
        resetStandIn()
        // The likes DataStore outlives a test in this JVM.
        runBlocking { LocalLikeStore(appContext).clear() }
    }

    /** An activity left open keeps its compositions (and their animations) in the next test. */
    @After fun tearDown() {
        scenarios.forEach { it.close() }
        // Tests that call StandInControl.down() rely on this to leave the server up for the next
        // test.
        StandInControl.up()
    }

    private fun launch() = launchApp().also { scenarios += it }

    private val categories = listOf("星空", "海洋", "森林", "雪山", "城市", "花海")
    private val title = Regex("(${categories.joinToString("|")}) (\\d|动态)")
    /**
     * The regex accepts one digit only, which fits this file's catalogue titles from 1 to 5 plus
     * 动态.
     */
    private val card = SemanticsMatcher("a wallpaper") { node ->
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.any { title.matches(it) } == true
    }

    /** The stand-in's id of a title: categories of six, the sixth "动态". */
    private fun idOf(t: String) = t.split(" ").let { (c, n) -> categories.indexOf(c) * 6 + (n.toIntOrNull() ?: 6) }
    /**
     * Counting nodes with a description lets tests require a title to appear exactly once, so a
     * card and its detail image are never mistaken for each other.
     */
    private fun count(description: String) = rule.onAllNodes(hasContentDescription(description)).fetchSemanticsNodes().size
    /**
     * orEmpty turns a null data field into an empty list, so `in` checks simply fail and
     * awaitServer keeps waiting.
     */
    private fun serverLikes(token: String) = runBlocking { WallpaperApi.getLikedIds(token).data.orEmpty() }

    /** Waits for the server's state, running the main looper meanwhile (the like jobs resume on it). */
    private fun awaitServer(condition: () -> Boolean) = rule.waitUntil(15_000) { ShadowLooper.idleMainLooper(); condition() }

    /** Waits for the feed and returns its first card's title. */
    private fun firstCard(): String {
        rule.waitUntil(20_000) { rule.onAllNodes(card).fetchSemanticsNodes().isNotEmpty() }
        // Returns the first description of the first matching node, which is a full title such as
        // 星空 1.
        return rule.onAllNodes(card)[0].fetchSemanticsNode().config[SemanticsProperties.ContentDescription].first()
    }

    /** Taps the card [t] (the first one by default) and waits for its detail alone on screen. */
    private fun openDetail(t: String = firstCard()): String {
        rule.waitUntil(20_000) { count(t) > 0 }
        rule.onAllNodes(hasContentDescription(t))[0].performClick()
        rule.waitForText("更多探索内容")
        // The detail is open once 更多探索内容 shows, but the feed card with the same title can linger
        // during the transition; waiting for one node means only the detail's image is left.
        rule.waitUntil(10_000) { count(t) == 1 }
        return t
    }

    @Test
    fun tappingACardOpensItsDetailWithTheServersRelatedWallpapersButNotItself() {
        launch()
        val t = openDetail()
        // For t = 海洋 2 this gives 海洋 1, 海洋 3, 海洋 4, 海洋 5 and 海洋 动态: the five others in its
        // category, each expected once in the related list.
        val sameCategory = (1..5).map { "${t.substringBefore(' ')} $it" } + "${t.substringBefore(' ')} 动态" - t
        rule.waitUntil(15_000) { sameCategory.all { count(it) == 1 } }
        // For 海洋 2, idOf gives 1 * 6 + 2 = 8. The trailing (&|$) keeps contextId=3 from also
        // matching contextId=36.
        assertTrue(StandInControl.requests().any { Regex("context=detail&contextId=${idOf(t)}(&|$)").containsMatchIn(it) })
        assertEquals(1, count(t))
    }

    @Test
    fun aRelatedWallpaperOutsideTheFeedStillShowsItsDetailAfterALike() {
        StandInControl.pageSize(6)
        // Six shuffled items with seed 0 are the anonymous feed order when pages hold six, so the
        // related wallpaper chosen next is certainly not a feed card.
        val feed = Catalogue().items.shuffled(Random(0)).take(6).map { it.title }
        launch()
        val t = openDetail()
        val related = Catalogue().items.first { it.category == t.substringBefore(' ') && it.title != t && it.title !in feed }.title
        rule.waitUntil(15_000) { count(related) == 1 }
        // Tapping a related card opens that wallpaper's own detail, whose data cannot come from
        // the feed.
        rule.onAllNodes(hasContentDescription(related))[0].scrollIntoView(rule).performClick()
        awaitServer { StandInControl.requests().any { Regex("context=detail&contextId=${idOf(related)}(&|$)").containsMatchIn(it) } }
        // Now the related wallpaper is the detail, and t shows once in its related list.
        rule.waitUntil(15_000) { count(t) == 1 && count(related) == 1 } // its own related list, with t in it
        rule.onNodeWithContentDescription("点赞").scrollIntoView(rule).performClick()
        rule.waitForText("已赞")
        // After the like, the detail must still show its wallpaper rather than 壁纸未找到.
        assertTrue(count(related) == 1 && !rule.hasNodeWithText("壁纸未找到"))
    }

    @Test
    fun withTheServerDownTheRelatedListFallsBackToTheFeedWithoutTheCurrentOne() {
        launch()
        val t = firstCard()
        // The titles are captured while the server is up; after down() the related list can only
        // come from this loaded feed.
        val cards = rule.onAllNodes(card).fetchSemanticsNodes().map { it.config[SemanticsProperties.ContentDescription].first() }
        StandInControl.down()
        openDetail(t)
        rule.waitUntil(15_000) { (cards - t).all { count(it) == 1 } }
        assertEquals(1, count(t))
    }

    @Test
    fun anUnknownIdShowsTheNotFoundText() {
        launch().onActivity { activity ->
            val vm = ViewModelProvider(activity as ComponentActivity)[HomeViewModel::class.java]
            // The activity's content is replaced with a bare DetailScreen for an id outside the
            // catalogue's range, with do-nothing callbacks.
            activity.setContent { DetailScreen(99_999, vm, activity, AuthState(), {}, {}, {}) }
        }
        rule.waitForText("壁纸未找到")
    }

    @Test
    fun longPressOpensThePreviewAndTheScrimClosesIt() {
        launch()
        rule.onAllNodes(hasContentDescription(firstCard()))[0].performTouchInput { longClick() }
        rule.waitForText("Apply")
        // A tap near the root's top-left corner lands outside the preview card.
        rule.onAllNodes(isRoot())[0].performTouchInput { click(Offset(10f, 10f)) }
        rule.waitForNoText("Apply")
    }

    @Test
    fun theSheetsShareStartsAChooserWithTheImagesFullUrl() {
        val scenario = launch()
        firstCard()
        rule.onAllNodes(hasContentDescription("操作"))[0].performClick()
        rule.waitForText("分享")
        rule.onNodeWithContentDescription("分享").performClick() // the round button above the label
        rule.waitForIdle()
        scenario.onActivity { activity ->
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            // The chooser wraps the actual send intent as its EXTRA_INTENT.
            @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            val text = send.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
            // The text must be the fixed share line, a newline, then the image's full address
            // ending in a numeric id and .png.
            assertTrue(text, Regex("发现一张好看的壁纸！\nhttps://wallpapers\\.example/images/\\d+\\.png").matches(text))
        }
    }

    @Test
    fun loggedOutCollectAsksToLogIn() {
        launch()
        openDetail()
        rule.onNodeWithText("收藏").scrollIntoView(rule).performClick()
        rule.waitForText("还没有账号？立即注册")
    }

    @Test
    fun likeFillsTheHeartAndTheServerHoldsItUnlikeReversesIt() {
        val token = loginTestUser().token
        launch()
        val id = idOf(openDetail())
        // The start's like syncs (one per token hand-over) replace the liked set when they end: let them end first.
        rule.awaitQuiet()
        rule.onNodeWithContentDescription("点赞").scrollIntoView(rule).performClick()
        rule.waitForText("已赞")
        awaitServer { id in serverLikes(token) }
        rule.onNodeWithContentDescription("点赞").scrollIntoView(rule).performClick()
        rule.waitForNoText("已赞")
        awaitServer { id !in serverLikes(token) }
    }

    @Test
    fun likesMadeLoggedOutAreMergedIntoTheServersOnLogin() {
        val phone = nextPhone()
        // The account is registered directly, not logged in inside the app, so the like below is
        // made while logged out.
        val token = runBlocking { AuthApi.register(phone, "test1234") }.data!!.token
        launch()
        val id = idOf(openDetail())
        rule.onNodeWithContentDescription("点赞").scrollIntoView(rule).performClick()
        rule.waitForText("已赞")
        // The like so far exists only locally.
        assertTrue(serverLikes(token).isEmpty())
        rule.onNodeWithText("收藏").scrollIntoView(rule).performClick()
        rule.waitForText("还没有账号？立即注册")
        rule.onNodeWithText("手机号").performTextInput(phone)
        rule.onNodeWithText("密码").performTextInput("test1234")
        // The form has a single toggleable node, and it is switched on before 登录.
        rule.onNode(isToggleable()).performClick()
        rule.onNodeWithText("登录").performClick()
        awaitServer { id in serverLikes(token) }
        rule.awaitQuiet() // the login's sync then rewrites the local likes, which the next test's clear must follow
    }

    @Test
    fun likedIdsSurviveARestart() {
        val first = launch()
        val t = openDetail()
        rule.onNodeWithContentDescription("点赞").scrollIntoView(rule).performClick()
        rule.waitForText("已赞")
        // The restart is meaningful only once the like has been written to LocalLikeStore.
        rule.waitUntil(5_000) { runBlocking { idOf(t) in LocalLikeStore(appContext).getLikedIds() } }
        first.close()
        // Removed from the list so tearDown does not close this scenario a second time.
        scenarios -= first
        launch()
        openDetail(t)
        rule.waitForText("已赞")
    }
}
