/*
 * Sets the version StandInControl reports, launches the app, and checks whether the start-up
 * update dialog shows the server's version name and notes.
 */
package app.navigation.screens

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.prisanex.rn.hasNodeWithText
import com.prisanex.rn.launchApp
import com.prisanex.rn.resetStandIn
import com.prisanex.rn.waitForText
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInControl

/** The update check at start against the version the stand-in serves (this build is 122). */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Before
    fun setUp() = resetStandIn()

    @Test
    fun aNewerVersionShowsTheServersUpdateMessage() {
        // Version code 123 is above the app's, so the dialog must show "发现新版本" with the version
        // name, and then the notes.
        StandInControl.setVersion(123, "1.2.3", "修复了收藏同步的问题")
        launchApp()
        rule.waitForText("发现新版本 1.2.3")
        rule.waitForText("修复了收藏同步的问题")
    }

    @Test
    fun theSameVersionShowsNothing() {
        // The code equals the app's own. The notes text is one that must never reach the screen.
        StandInControl.setVersion(122, "1.2.2", "不应出现")
        launchApp()
        // Waits until the version request has been logged. Without this, the checks below could
        // pass before the check even started.
        rule.waitUntil(15_000) { StandInControl.requests().any { it.startsWith("GET backend.example/api/app/version") } }
        // The answer is read after the request is logged: look for a while.
        repeat(10) {
            // Ten rounds of a 100 ms sleep and an idle wait give the answer about a second to
            // arrive and be drawn. The check runs after every round.
            Thread.sleep(100)
            rule.waitForIdle()
            assertFalse(rule.hasNodeWithText("不应出现"))
        }
    }
}
