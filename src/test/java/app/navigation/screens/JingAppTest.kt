/*
 * Drives the whole app through launchApp and a Compose test rule to check the first-start consent
 * dialog, back navigation and the exit gesture on home. Each test first calls resetStandIn and
 * then launches a fresh activity scenario. The com.prisanex.rn helpers wait for text to appear or
 * vanish. openAWallpaper and swipeFromTheLeftEdge are shared by the navigation tests and rely on
 * the home feed having loaded.
 */
package app.navigation.screens

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.lifecycle.Lifecycle
import com.prisanex.rn.hasNodeWithText
import com.prisanex.rn.launchApp
import com.prisanex.rn.privacyAccepted
import com.prisanex.rn.resetStandIn
import com.prisanex.rn.waitForNoText
import com.prisanex.rn.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The shell (MainActivity -> JingApp): privacy consent on first start, back and the edge swipe, the exit toast. */
@RunWith(RobolectricTestRunner::class)
class JingAppTest {
    /**
     * An empty compose rule starts no activity itself. launchApp starts one, and the rule then
     * finds its composition.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    @Before
    fun setUp() = resetStandIn()

    @Test
    fun aFirstStartAsksForConsentAndItsLinkOpensThePrivacyPolicy() {
        // Started without prior consent, so the dialog must come up before the home screen.
        launchApp(privacyAccepted = false)
        rule.waitForText("温馨提示")
        // The link inside the dialog opens the policy screen, and the next line waits for that
        // screen's title.
        rule.onNodeWithText("查看《晶壁纸隐私政策》").performClick()
        rule.waitForText("晶·壁纸隐私政策")
    }

    @Test
    fun agreeingStoresTheConsentShowsHomeAndTheNextStartDoesNotAsk() {
        val first = launchApp(privacyAccepted = false)
        rule.waitForText("同意并继续")
        rule.onNodeWithText("同意并继续").performClick()
        rule.waitForText(HOME)
        assertFalse(rule.hasNodeWithText("温馨提示"))
        // The consent is stored, not just held on screen.
        assertTrue(privacyAccepted())
        // The first scenario is closed so the next launch starts a new activity. That activity can
        // only learn of the consent from what was stored.
        first.close()

        // false is passed again, yet the dialog must stay away, because the stored consent from
        // the first run decides.
        launchApp(privacyAccepted = false)
        rule.waitForText(HOME)
        assertFalse(rule.hasNodeWithText("温馨提示"))
    }

    @Test
    fun decliningFinishesTheActivity() {
        lateinit var activity: Activity
        // onActivity hands the activity out so that isFinishing can be read after the click.
        launchApp(privacyAccepted = false).onActivity { activity = it }
        rule.waitForText("不同意")
        rule.onNodeWithText("不同意").performClick()
        // waitForIdle lets the click's effects run before finishing is checked.
        rule.waitForIdle()
        assertTrue(activity.isFinishing)
        // Declining must not store consent.
        assertFalse(privacyAccepted())
    }

    @Test
    fun backAndTheEdgeSwipeReturnToTheScreenBefore() {
        val scenario = launchApp()
        openAWallpaper()
        // Back is sent through the dispatcher, the same path the system back key takes.
        scenario.onActivity { (it as ComponentActivity).onBackPressedDispatcher.onBackPressed() }
        rule.waitForText(HOME)

        openAWallpaper()
        swipeFromTheLeftEdge()
        rule.waitForText(HOME)
        // On a detail route the swipe behaves like back and leaves the activity RESUMED, unlike on
        // home.
        assertEquals(Lifecycle.State.RESUMED, scenario.state)
    }

    @Test
    fun onHomeTheEdgeSwipeWarnsOnceAndTheSecondLeaves() {
        lateinit var activity: Activity
        launchApp().onActivity { activity = it }
        rule.waitForText(HOME)
        // The first swipe on home only warns, showing the toast below, and keeps the activity
        // alive.
        swipeFromTheLeftEdge()
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // The second swipe, with the warning already given, finishes the activity.
        swipeFromTheLeftEdge()
        assertTrue(activity.isFinishing)
    }

    /** A drag from the left edge over more than 40 px (the shell's back gesture). */
    private fun swipeFromTheLeftEdge() {
        // The drag starts 4 px in from the left at mid-height and ends at the root's centre over
        // 300 ms. It spans half the root's width.
        rule.onRoot().performTouchInput { swipe(Offset(4f, centerY), Offset(centerX, centerY), 300) }
        // Waits until the gesture's navigation has been handled before the caller checks the
        // screen.
        rule.waitForIdle()
    }

    /** Taps the first wallpaper of the home feed (its image is described by its title), which opens its detail route. */
    private fun openAWallpaper() {
        // A node matches when any of its content descriptions fits TITLE. orEmpty makes a node
        // without descriptions a non-match instead of an error.
        val wallpaper = SemanticsMatcher("a wallpaper") { node ->
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { TITLE.matches(it) }
        }
        // The feed loads asynchronously, so this waits up to 30 s for at least one card.
        rule.waitUntil(30_000) { rule.onAllNodes(wallpaper).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(wallpaper)[0].performClick()
        // The home tab text disappearing shows that the detail route has replaced home.
        rule.waitForNoText(HOME)
    }

    private companion object {
        /** The home screen's first tab. */
        const val HOME = "为你推荐"

        /** The stand-in's wallpaper titles, e.g. "星空 1", "海洋 动态". */
        val TITLE = Regex("(星空|海洋|森林|雪山|城市|花海) .+")
    }
}
