package app.ui.screens

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.prisanex.rn.appContext
import com.prisanex.rn.data.repository.SearchHistoryRepository
import com.prisanex.rn.hasNodeWithText
import com.prisanex.rn.launchApp
import com.prisanex.rn.resetStandIn
import com.prisanex.rn.waitForNoText
import com.prisanex.rn.waitForText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInControl

/** Search (J15) through MainActivity -> JingApp -> the home search capsule, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * Gives the tests direct access to search history, to seed it before launch and check it
     * after.
     */
    private val history = SearchHistoryRepository(appContext)

    @Before fun setUp() {
        resetStandIn()
        // The DataStore outlives a test in this JVM: start each one with no history.
        runBlocking { history.clearAll() }
    }

    /**
     * Without this, the down() in withTheServerDownASearchFiltersTheLoadedFeed would leave the
     * server off for later tests in this JVM.
     */
    @After fun tearDown() = StandInControl.up()

    /**
     * Exact match on the description; onAllNodes gives an empty list where onNode would fail on
     * zero or several matches.
     */
    private fun hasDescription(text: String) =
        rule.onAllNodes(hasContentDescription(text)).fetchSemanticsNodes().isNotEmpty()

    /** The titles of the wallpaper cards on screen (their images' descriptions). */
    private fun cardTitles() = rule.onAllNodes(hasContentDescription(" ", substring = true)).fetchSemanticsNodes()
        .flatMap { it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } }

    /** Waits for the home feed (a card's "操作" button), then opens search from the capsule. */
    private fun openSearch() {
        rule.waitUntil(20_000) { hasDescription("操作") }
        rule.onNodeWithContentDescription("搜索").performClick()
        rule.waitForText("搜索历史")
    }

    private fun search(query: String) {
        // Clearing first lets a second search in the same test replace the earlier query instead
        // of appending to it.
        rule.onNode(hasSetTextAction()).performTextClearance()
        rule.onNode(hasSetTextAction()).performTextInput(query)
        // The IME action submits the query, so no search button is tapped.
        rule.onNode(hasSetTextAction()).performImeAction()
    }

    private fun searchRequests() = StandInControl.requests().filter { "/api/wallpaper/search" in it }

    @Test fun aWordShowsTheServersMatchesAndATapOpensOne() {
        launchApp()
        openSearch()
        search("海洋")
        // Waiting for a card title means the answer has been rendered, not only sent.
        rule.waitUntil(15_000) { hasDescription("海洋 2") }
        // One request for the whole typed query, not one for each character typed.
        assertEquals(1, searchRequests().size)
        // Every card on screen matches the query, so no feed cards are left showing.
        assertTrue(cardTitles().all { it.startsWith("海洋") })
        rule.onNodeWithContentDescription("海洋 2").performClick()
        rule.waitForText("海洋 2")
        // The detail page shows the title and not its not-found text.
        assertFalse(rule.hasNodeWithText("壁纸未找到"))
    }

    @Test fun theServersAnswerWinsOverTheLocalFeed() {
        launchApp()
        openSearch()
        // The server matches titles only; the local fallback would also match id 12.
        search("12")
        // An empty result from the server shows the empty-result message rather than falling back
        // to local matches.
        rule.waitForText("未找到匹配的壁纸")
        // "海洋 动态" is the card with id 12, as the server-down test states.
        assertFalse(hasDescription("海洋 动态"))
    }

    @Test fun theQueryIsInTheHistoryAfterARestart() {
        // use closes the first scenario, so the second launch is a real restart that must read the
        // stored history.
        launchApp().use {
            openSearch()
            search("森林")
            rule.waitUntil(15_000) { hasDescription("森林 1") }
        }
        launchApp()
        openSearch()
        rule.waitForText("森林")
        // The query was stored once, not once per launch.
        assertEquals(listOf("森林"), runBlocking { history.getAll() })
    }

    @Test fun withTheServerDownASearchFiltersTheLoadedFeed() {
        launchApp()
        rule.waitUntil(20_000) { hasDescription("操作") }
        // The server goes down only after the feed has loaded, so the local fallback has cards to
        // filter.
        StandInControl.down()
        openSearch()
        search("雪山")
        rule.waitUntil(15_000) { hasDescription("雪山 1") }
        assertTrue(cardTitles().all { it.startsWith("雪山") })
        // ... and by id: 12 is "海洋 动态".
        search("12")
        rule.waitUntil(15_000) { hasDescription("海洋 动态") }
        // Both queries are stored in the order they were searched, even with the server down; the
        // wait covers a write that lands after the cards show.
        rule.waitUntil(5_000) { runBlocking { history.getAll() } == listOf("雪山", "12") }
    }

    @Test fun removingOneEntryAndClearingAllBothWork() {
        // Seeded before launch, so the history list shows both entries on first open.
        runBlocking { history.add("星空"); history.add("海洋") }
        launchApp()
        openSearch()
        rule.waitForText("海洋")
        // Each history row has its own "删除" icon, so the icon is picked by the text of its parent
        // row.
        rule.onNode(hasContentDescription("删除") and hasParent(hasText("星空"))).performClick()
        rule.waitForNoText("星空")
        assertTrue(rule.hasNodeWithText("海洋"))
        // The removal reaches storage as well as the screen.
        assertEquals(listOf("海洋"), runBlocking { history.getAll() })

        rule.onNodeWithText("清空搜索历史").performClick()
        rule.waitForText("暂无搜索历史")
        assertEquals(emptyList<String>(), runBlocking { history.getAll() })
    }

    @Test fun anEmptyQueryDoesNotSearch() {
        launchApp()
        openSearch()
        // An IME action on the empty field and then a query of spaces; neither may send a request
        // or add history.
        rule.onNode(hasSetTextAction()).performImeAction()
        search("   ")
        // Lets the composition settle before the request log and the screen are checked.
        rule.waitForIdle()
        assertTrue(searchRequests().isEmpty())
        assertTrue(rule.hasNodeWithText("暂无搜索历史"))
        assertFalse(rule.hasNodeWithText("未找到匹配的壁纸"))
    }
}
