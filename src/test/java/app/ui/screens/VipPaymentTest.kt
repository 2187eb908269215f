package app.ui.screens

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import app.auth.AuthViewModel
import app.auth.HomeViewModel
import app.download.DownloadRequester
import com.alipay.sdk.app.PayTask
import com.prisanex.rn.data.api.AuthData
import com.prisanex.rn.launchApp
import com.prisanex.rn.loginTestUser
import com.prisanex.rn.openMine
import com.prisanex.rn.resetStandIn
import com.prisanex.rn.waitForText
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import standin.StandInControl

/** The VIP screen (route vip, issue 15): a plan, 确认支付, the order and Alipay's answer. */
@RunWith(RobolectricTestRunner::class)
class VipPaymentTest {
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * Set by loginTestUser; its user's phone looks up orders and its token queries membership.
     */
    private lateinit var data: AuthData
    private lateinit var scenario: ActivityScenario<Activity>

    @Before fun setUp() {
        resetStandIn()
        data = loginTestUser()
        scenario = launchApp()
        rule.openMine()
        // Opens the VIP screen from the account page.
        rule.onNodeWithText("开通 >").performClick()
        rule.waitForText("确认支付")
    }

    /**
     * Put back to unpaid after every test, so a paid setting can't leak into the next one.
     */
    @After fun unpaid() = PayTask.setNextPaid(false)

    private fun pay(plan: String) {
        // performScrollTo works here because this rule uses the default dispatcher, not a
        // StandardTestDispatcher.
        rule.onNodeWithText(plan).performScrollTo().performClick()
        rule.onNodeWithText("确认支付").performScrollTo().performClick()
    }

    private fun viewModel(): HomeViewModel {
        lateinit var vm: HomeViewModel
        // onActivity runs on the main thread with the live activity, and the provider returns the
        // instance already tied to that activity.
        scenario.onActivity { vm = ViewModelProvider(it as ComponentActivity)[HomeViewModel::class.java] }
        return vm
    }

    @Test
    fun anUnpaidOrderShowsAlipaysAnswerAndNoMembership() {
        pay("周会员")
        rule.waitForText("用户中途取消")
        // single also asserts that exactly one order was created.
        val order = StandInControl.orders(data.user!!.phone).single()
        assertEquals("weekly", order.getValue("type").jsonPrimitive.content)
        assertEquals("false", order.getValue("paid").jsonPrimitive.content)
        // The call must return a reply (!!); a null membership in it means the user is not a
        // member.
        assertNull(runBlocking { DownloadRequester.requestMembership(data.token) }!!.membership)
        assertFalse(viewModel().isVIP)
    }

    @Test
    fun aPaidOrderShowsTheMembershipAndDownloadsAreAllowed() {
        PayTask.setNextPaid(true) // Alipay answers paid and tells the stand-in server
        pay("半年会员")
        rule.waitForText("类型：半年会员", substring = true)
        assertEquals("true", StandInControl.orders(data.user!!.phone).single().getValue("paid").jsonPrimitive.content)
        rule.onNodeWithText("到期：", substring = true).assertExists()
        // The view model learns of the membership after the screen does, so this waits instead of
        // asserting at once.
        rule.waitUntil(15_000) { viewModel().isVIP }
        // A download is granted with the reason "member" once the paid order counts.
        assertEquals("member", runBlocking { DownloadRequester.requestDownload(data.token, 2) }.reason)
    }

    @Test
    fun loggedOutPayingAsksToLogIn() {
        lateinit var auth: AuthViewModel
        scenario.onActivity { auth = ViewModelProvider(it as ComponentActivity)[AuthViewModel::class.java] }
        // The logout happens after setUp has already opened the screen as a logged-in user.
        auth.logout() // the session ends while the VIP screen is open
        // The main looper is idled on each check so the logout's queued work runs and clears the
        // token.
        rule.waitUntil(15_000) { ShadowLooper.idleMainLooper(); auth.uiState.value.token == null }
        pay("按次购买")
        rule.waitForText("请先登录")
        // Refused before any order reaches the server.
        assertTrue(StandInControl.orders(data.user!!.phone).isEmpty())
    }
}
