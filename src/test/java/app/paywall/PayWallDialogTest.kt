/*
 * Walks a logged-in user from a refused download to the subscription dialog, through an order that
 * is first unpaid and then marked paid. The free download is used up with a direct
 * DownloadRequester call before launch, so the download from a card's action menu is refused and
 * opens the dialog. StandInControl exposes the order the app created and marks it paid. After
 * that, the same plan button closes the dialog and HomeViewModel reports VIP.
 */
package app.paywall

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import app.auth.HomeViewModel
import app.download.DownloadRequester
import com.prisanex.rn.launchApp
import com.prisanex.rn.loginTestUser
import com.prisanex.rn.resetStandIn
import com.prisanex.rn.waitForNoText
import com.prisanex.rn.waitForText
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInControl

/** The paywall a refused download opens (issue 15): its plans and the subscription's answer. */
@RunWith(RobolectricTestRunner::class)
class PayWallDialogTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun aRefusedDownloadOpensThePlansAndSubscribingAnswersUnpaidThenPaid() {
        resetStandIn()
        val data = loginTestUser()
        // This must happen before launch, so the app's own download request is already refused.
        runBlocking { DownloadRequester.requestDownload(data.token, 1) } // uses the free download up
        val scenario = launchApp()
        // Waits for at least one card's action button to be on screen.
        rule.waitUntil(15_000) { rule.onAllNodesWithContentDescription("操作").fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodesWithContentDescription("操作").onFirst().performClick()
        rule.onNodeWithContentDescription("下载").performClick()
        rule.waitForText("解锁无限下载")
        // The plan texts and prices as the server lists them.
        rule.onNodeWithText("单端(将被封号)  ¥9.00").assertExists()
        rule.onNodeWithText("半年卡  ¥9.00").assertExists()

        rule.onNodeWithText("周卡  ¥1.00").performClick()
        // The order is still unpaid, so subscribing reports failure and the dialog stays open for
        // another try.
        rule.waitForText("开通失败")
        // single checks that the first click created exactly one order for this phone.
        val order = StandInControl.orders(data.user!!.phone).single()
        assertEquals("weekly", order.getValue("type").jsonPrimitive.content)

        // Marking the order paid changes the answer to the next attempt.
        StandInControl.markPaid(order.getValue("orderNo").jsonPrimitive.content)
        rule.onNodeWithText("周卡  ¥1.00").performClick()
        rule.waitForNoText("解锁无限下载") // paid: the dialog closes
        // The VIP flag reaches HomeViewModel after the dialog closes, so this polls it through the
        // activity for up to 15 s.
        rule.waitUntil(15_000) {
            var vip = false
            scenario.onActivity { vip = ViewModelProvider(it as ComponentActivity)[HomeViewModel::class.java].isVIP }
            vip
        }
        // As a member, the same download request now succeeds with the reason "member".
        assertEquals("member", runBlocking { DownloadRequester.requestDownload(data.token, 1) }.reason)
    }
}
