package app.ui.screens

import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.prisanex.rn.data.api.AuthApi
import com.prisanex.rn.launchApp
import com.prisanex.rn.mainThreadComposeRule
import com.prisanex.rn.openMine
import com.prisanex.rn.scrollIntoView
import com.prisanex.rn.nextPhone
import com.prisanex.rn.resetStandIn
import com.prisanex.rn.waitForText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInControl

/** Login (password and SMS code), register and the agreement dialog (issues 8, 18) through MainActivity. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    /**
     * On this rule taps and scrolls are queued until the clock runs, so agreeAndClick scrolls with
     * scrollIntoView and not performScrollTo.
     */
    @get:Rule val rule = mainThreadComposeRule()

    @Before fun setUp() {
        resetStandIn()
    }

    private fun openLogin() {
        // launchApp must run before openMine, which looks up the view model on the activity that
        // launchApp recorded.
        launchApp()
        rule.openMine()
        // Waiting for the login title makes sure the avatar tap reached the logged-out screen
        // before any field is typed.
        rule.waitForText("账号登录")
    }

    private fun type(label: String, text: String) = rule.onNodeWithText(label).performTextInput(text)

    private fun agreeAndClick(button: String) {
        // isToggleable is taken to match only the agreement check box; onNode fails if none or
        // several nodes match.
        rule.onNode(isToggleable()).scrollIntoView(rule).performClick()
        rule.onNodeWithText(button).scrollIntoView(rule).performClick()
    }

    /** Waits until the server has sent [phone] its SMS code. */
    private fun waitForCode(phone: String) = rule.waitUntil(15_000) { runCatching { StandInControl.smsCode(phone) }.isSuccess }

    /** After a login the avatar opens the account page with the user's nickname. */
    private fun assertLoggedInAs(nickname: String) {
        rule.waitForText("为你推荐")
        rule.openMine()
        rule.waitForText(nickname)
    }

    @Test
    fun registerWithTheServersSmsCodeLogsInWithTheDefaultNickname() {
        val phone = nextPhone()
        openLogin()
        // The register screen is reached from the login screen's link, not from the avatar.
        rule.onNodeWithText("还没有账号？立即注册").performClick()
        rule.waitForText("注册账号")
        type("手机号", phone)
        type("密码", "secret88")
        type("确认密码", "secret88")
        rule.onNodeWithText("获取验证码").performClick()
        waitForCode(phone)
        // The code is read only after waitForCode, because smsCode fails until the server has
        // issued one for that phone.
        type("验证码", StandInControl.smsCode(phone))
        agreeAndClick("注册")
        // no nickname is sent (not the confirmed password), so the server names the user after the phone
        assertLoggedInAs("用户" + phone.takeLast(4))
    }

    @Test
    fun passwordLoginAndAWrongPasswordShowsTheServersMessage() {
        val phone = nextPhone()
        // Registering directly through AuthApi leaves only the password login path for the UI to
        // cover.
        runBlocking { AuthApi.register(phone, "right123") }
        openLogin()
        type("手机号", phone)
        type("密码", "wrong123")
        agreeAndClick("登录")
        rule.waitForText("手机号或密码错误")
        // Replaces the wrong password in place; the agreement box stays ticked, so only the button
        // is tapped again.
        rule.onNodeWithText("密码").performTextReplacement("right123")
        rule.onNodeWithText("登录").performClick()
        assertLoggedInAs("用户" + phone.takeLast(4))
    }

    @Test
    fun smsCodeLogin() {
        val phone = nextPhone()
        runBlocking { AuthApi.register(phone, "secret88") }
        openLogin()
        // Switches to the code tab, which has no password field.
        rule.onNodeWithText("验证码登录").performClick()
        type("手机号", phone)
        rule.onNodeWithText("获取验证码").performClick()
        waitForCode(phone)
        type("验证码", StandInControl.smsCode(phone))
        agreeAndClick("登录")
        assertLoggedInAs("用户" + phone.takeLast(4))
    }

    @Test
    fun aPhoneShorterThan11DigitsIsRefusedBeforeAnyRequest() {
        openLogin()
        // Ten digits, one short of the eleven the screen accepts.
        type("手机号", "1380013800")
        type("密码", "secret88")
        agreeAndClick("登录")
        rule.waitForText("请输入正确的手机号")
        // Only requests under /api/auth/ count, so other requests made at start don't affect the
        // check.
        assertEquals(emptyList<String>(), StandInControl.requests().filter { "/api/auth/" in it })
    }

    @Test
    fun theAgreementDialogSwitchesTabs() {
        openLogin()
        // Opens the dialog on the agreement tab; the steps below switch to the privacy tab and
        // back.
        rule.onNodeWithText("《用户协议》").performClick()
        rule.waitForText("晶·壁纸用户服务协议")
        rule.onNodeWithText("隐私政策").performClick()
        rule.waitForText("晶·壁纸隐私政策")
        rule.onNodeWithText("用户协议").performClick()
        rule.waitForText("晶·壁纸用户服务协议")
    }
}
