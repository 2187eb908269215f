/*
 * Drives the home feed through the launched app: paging, reload, the cached feed when the server
 * is down, the personal switch and folder tabs. Feed requests are read back from StandInControl's
 * log, and cards are identified by content descriptions matching a category and a number or 动态.
 * The grid is found by its scroll semantics, and scrolling to an index makes it load the next
 * page. Some tests prepare state before launch by writing the feed cache file or the prefs, or by
 * creating folders through FolderApi, since the app reads these at start.
 */
package app.ui.screens

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import app.auth.HomeViewModel
import app.auth.WallpaperViewModel
import com.prisanex.rn.appContext
import com.prisanex.rn.data.api.FolderApi
import com.prisanex.rn.data.model.WallpaperItem
import com.prisanex.rn.launchApp
import com.prisanex.rn.loginTestUser
import com.prisanex.rn.resetStandIn
import com.prisanex.rn.waitForNoText
import com.prisanex.rn.waitForText
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.Catalogue
import standin.StandInControl

/** The home feed (issue 9) through MainActivity against the stand-in: its 36 wallpapers are titled "星空 1" … "花海 动态". */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Before fun setUp() {
        resetStandIn()
    }

    private var scenario: ActivityScenario<*>? = null

    @After fun tearDown() {
        scenario?.close()
        // Tests that take the server down rely on this to restore it for the next test.
        StandInControl.up()
    }

    private fun launch() { scenario = launchApp() }

    /**
     * 缓存 is included so the entry written to the cache file also counts as a card, and numbers may
     * have several digits, as in 缓存 7.
     */
    private val title = Regex("(星空|海洋|森林|雪山|城市|花海|缓存) (\\d+|动态)")
    private val card = SemanticsMatcher("a wallpaper card") { node ->
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.any { title.matches(it) } == true
    }
    /**
     * The lazy grid is the node that supports scroll-to-index and has a vertical scroll range.
     */
    private val feedGrid = hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)

    private fun cards() = rule.onAllNodes(card).fetchSemanticsNodes()
        .flatMap { it.config[SemanticsProperties.ContentDescription] }
    private fun feedRequests() = StandInControl.requests().filter { "/api/wallpaper/recommend" in it && "context=home" in it }
    /**
     * A page-1 request must match either page=1& or a trailing page=1, so page=12 never counts as
     * page 1.
     */
    private fun pageRequests(page: Int) = feedRequests().count { "page=$page&" in it || it.endsWith("page=$page") }

    @Test
    fun showsTheServersFirstPage() {
        // An anonymous user's own order on the stand-in: the catalogue shuffled with seed 0.
        val first = Catalogue().items.shuffled(Random(0)).first().title
        launch()
        rule.waitUntil(15_000) { first in cards() }
        // The assertion message prints the requests, and every feed request must ask for 50 items.
        assertTrue(feedRequests().toString(), pageRequests(1) >= 1 && feedRequests().all { "limit=50" in it })
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPageUntilThereIsNoMore() {
        StandInControl.pageSize(20) // page 1: 20 of 36, more to come; page 2: the last 16
        launch()
        rule.waitUntil(15_000) { cards().isNotEmpty() }
        // Index 21 exists only with 20 cards (0 to 19), the footer (20) and the spacer (21), so
        // scrolling there reaches the end and asks for page 2.
        rule.onNode(feedGrid).performScrollToIndex(21) // 20 cards, the load-more footer, the spacer
        rule.waitUntil(15_000) { pageRequests(2) == 1 }
        // All 36 now, and the last page was short: the end of the grid asks for no page 3.
        rule.waitUntil(15_000) { runCatching { rule.onNode(feedGrid).performScrollToIndex(36) }.isSuccess } // 36 cards, the spacer
        rule.waitForIdle()
        // After idling, the short sleep gives any late page-3 request time to be logged before the
        // check for none.
        Thread.sleep(500)
        assertEquals(0, pageRequests(3))
    }

    @Test
    fun backFromADetailKeepsTheLoadedPages() {
        StandInControl.pageSize(12) // three pages of 12
        val last = Catalogue().items.shuffled(Random(0)).last().title // page 3's last
        launch()
        rule.waitUntil(15_000) { cards().isNotEmpty() }
        // With pages of 12, index 13 is the spacer after 12 cards and a footer, 25 the same after
        // 24, and 36 the spacer after all 36. Each scroll is retried until that index exists.
        for (index in listOf(13, 25, 36)) rule.waitUntil(15_000) { runCatching { rule.onNode(feedGrid).performScrollToIndex(index) }.isSuccess }
        rule.waitUntil(15_000) { last in cards() }
        // The page-1 count is taken before opening the detail, so a reload on the way back would
        // raise it.
        val firstPages = pageRequests(1)
        rule.onAllNodes(hasContentDescription(last))[0].performClick()
        rule.waitForText("更多探索内容")
        // The test goes back through the activity's back dispatcher, not a UI button.
        scenario!!.onActivity { (it as ComponentActivity).onBackPressedDispatcher.onBackPressed() }
        rule.waitForNoText("更多探索内容")
        rule.waitForIdle()
        Thread.sleep(500)
        // Going back must ask for no page 1 again, and page 3's last card must still be loaded.
        assertEquals(firstPages, pageRequests(1))
        assertTrue(cards().toString(), last in cards())
    }

    @Test
    fun theHomeButtonReloadsPageOne() {
        launch()
        rule.waitUntil(15_000) { cards().isNotEmpty() && StandInControl.requests().isNotEmpty() }
        rule.waitForIdle()
        val before = pageRequests(1)
        rule.onNodeWithContentDescription("首页").performClick()
        // 首页 must send at least one new page-1 request beyond those from the start.
        rule.waitUntil(15_000) { pageRequests(1) > before }
    }

    /** What 账户设置's 根据我的行为推荐壁纸 switch stores when turned off: the feed asks with personal=0. */
    private fun turnPersonalOff() =
        appContext.getSharedPreferences("jingscape_prefs", Context.MODE_PRIVATE).edit().putBoolean("personal_recommend", false).commit()

    @Test
    fun withTheServerDownTheCachedFeedStillShows() {
        File(appContext.cacheDir, "wallpaper_cache_v3.json")
            .writeText("""[{"id":7,"title":"缓存 7","imageUrl":"https://wallpapers.example/images/7.png","width":90,"height":160}]""")
        StandInControl.down()
        launch()
        rule.waitUntil(15_000) { cards() == listOf("缓存 7") }
    }

    @Test
    fun theCardOnTopOfTheCachedFeedStaysThereWhenPage1ReplacesItAndOpensItsOwnDetail() {
        // The feed as a logged-out start caches it; with personal=0, page 1 comes back in the catalogue's order.
        val catalogue = Catalogue().items
        val cached = catalogue.shuffled(Random(0))
        // The cache holds the whole catalogue shuffled with seed 0, with full image addresses
        // built from each item's path.
        File(appContext.cacheDir, "wallpaper_cache_v3.json").writeText(cached.joinToString(",", "[", "]") {
            """{"id":${it.id},"title":"${it.title}","imageUrl":"https://wallpapers.example${it.imageUrl}","width":${it.width},"height":${it.height}}"""
        })
        turnPersonalOff()
        val page1 = catalogue.map { it.title }
        // Down at the start, so the grid lays the cached feed out before page 1 (asked for again by 首页) replaces it.
        StandInControl.down()
        launch()
        lateinit var feed: WallpaperViewModel
        scenario!!.onActivity { feed = ViewModelProvider(it as ComponentActivity)[HomeViewModel::class.java].session }
        // The server is down, so the single page-1 request fails and the grid shows the cached
        // order; refreshingFlow being false means that attempt is over.
        rule.waitUntil(15_000) { pageRequests(1) == 1 && !feed.refreshingFlow.value && cards().isNotEmpty() }
        assertEquals(cached.first().title, cards().first())
        StandInControl.up()
        rule.onNodeWithContentDescription("首页").performClick()
        // windowed checks that the shown cards are one unbroken run of the catalogue's own order,
        // so page 1 has replaced the cache.
        rule.waitUntil(15_000) { cards().let { it.isNotEmpty() && it in page1.windowed(it.size) } }
        // The top card kept its place across the replacement, and tapping it must open that same
        // wallpaper's detail.
        assertEquals(cached.first().title, cards().first())
        rule.onAllNodes(card)[0].performClick()
        rule.waitForText(cached.first().title)
    }

    @Test
    fun withThePersonalSwitchOffTheRequestCarriesPersonal0() {
        turnPersonalOff()
        launch()
        rule.waitUntil(15_000) { "星空 1" in cards() } // personal=0: the catalogue's own order
        assertTrue(feedRequests().toString(), feedRequests().isNotEmpty() && feedRequests().all { "personal=0" in it })
    }

    @Test
    fun aLoggedInUsersFolderIsATabWithItsWallpapers() {
        val token = loginTestUser().token
        runBlocking {
            // A folder named 我的收藏 holding id 8 is created through FolderApi before launch, so the
            // app sees it at start.
            val folder = checkNotNull(FolderApi.createFolder(token, "我的收藏"))
            assertTrue(FolderApi.addToFolder(token, folder.id, WallpaperItem(id = 8, title = "海洋 2")))
        }
        launch()
        rule.waitUntil(15_000) { runCatching { rule.onNodeWithText("我的收藏").assertExists() }.isSuccess }
        rule.onNodeWithText("我的收藏").performClick()
        // The tab shows exactly that folder's one wallpaper.
        rule.waitUntil(15_000) { cards() == listOf("海洋 2") }
    }
}
