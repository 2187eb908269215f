/*
 * Checks the account settings screen against the server StandInControl drives: nickname, avatar,
 * password and phone changes, account deletion, and WeChat bind and unbind. Each test resets
 * StandInControl's state and logs a user in itself. The no-phone case instead stores a WeChat
 * login in AuthPreferences. Each test then opens settings along the user's path. Results are
 * confirmed in three places: on screen, on the server through direct AuthApi calls or
 * StandInControl's request log, and in the app's state through authViewModel.
 */
package app.ui.screens

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import app.auth.AuthViewModel
import com.prisanex.rn.appContext
import com.prisanex.rn.data.api.AuthApi
import com.prisanex.rn.data.api.AuthData
import com.prisanex.rn.data.api.UserInfo
import com.prisanex.rn.data.repository.AuthPreferences
import com.prisanex.rn.launchApp
import com.prisanex.rn.loginTestUser
import com.prisanex.rn.nextPhone
import com.prisanex.rn.openMine
import com.prisanex.rn.resetStandIn
import com.prisanex.rn.waitForNoText
import com.prisanex.rn.waitForText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInControl
import standin.wechat.WeChatStandIn
import java.io.File

/** Account settings (route account-settings, J21) and WeChat bind/unbind there, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsScreenTest {
    @get:Rule val rule = createEmptyComposeRule()

    private lateinit var scenario: ActivityScenario<Activity>

    @Before fun setUp() {
        resetStandIn()
    }

    /**
     * Guarded because a test can fail before openSettings assigns scenario.
     */
    @After fun tearDown() { if (::scenario.isInitialized) scenario.close() }

    /** Home avatar -> account page -> the user card -> settings. */
    private fun openSettings(user: UserInfo) {
        // openSettings assigns scenario here, and tearDown and authViewModel both depend on it.
        scenario = launchApp()
        rule.openMine()
        rule.waitForText(user.nickname)
        rule.onNodeWithText(user.nickname).performClick()
        rule.waitForText("账户设置")
    }

    /**
     * Reads the server's profile for the token, bypassing the app.
     */
    private fun profile(token: String) = runBlocking { AuthApi.getProfile(token) }
    /**
     * Only the answer's code is kept: 200 means the phone and password log in.
     */
    private fun login(phone: String, password: String) = runBlocking { AuthApi.passwordLogin(phone, password) }.code
    /**
     * All editable text fields currently shown. The dialogs' fields are addressed by their
     * position in this list.
     */
    private fun fields() = rule.onAllNodes(hasSetTextAction())
    /** A dialog button may lie below the small default window: click it through its semantics action. */
    private fun SemanticsNodeInteraction.click() = performSemanticsAction(SemanticsActions.OnClick)
    /**
     * True once any logged request begins with call.
     */
    private fun requested(call: String) = StandInControl.requests().any { it.startsWith(call) }

    @Test
    fun aNicknameChangeIsSavedAndShownWhileOneCharacterIsRefused() {
        val data = loginTestUser()
        openSettings(data.user!!)
        rule.onNodeWithText("昵称").performClick()
        rule.waitForText("修改昵称")
        // " A " holds a single letter between spaces, which the dialog must refuse as too short.
        rule.onNode(hasSetTextAction()).performTextReplacement(" A ")
        rule.onNodeWithText("确认").click()
        rule.waitForText("昵称至少2个字符")
        // The refusal happened in the app: the server still has the original nickname.
        assertEquals(data.user!!.nickname, profile(data.token).data!!.nickname)

        // Refused by the server (down): the dialog keeps the name and saves it on a retry.
        StandInControl.down()
        rule.onNode(hasSetTextAction()).performTextReplacement("晶晶")
        // The server is down, so this attempt fails with the retry message.
        rule.onNodeWithText("确认").click()
        rule.waitForText("修改失败，请重试")
        StandInControl.up()
        rule.onNodeWithText("确认").click()
        rule.waitForNoText("修改昵称")
        rule.waitForText("晶晶")
        // The server holds the new name, so the retry was really sent and not only shown on
        // screen.
        assertEquals("晶晶", profile(data.token).data!!.nickname)
    }

    @Test
    fun pickingAnImageUploadsTheAvatarAndTheNewUrlShows() {
        val data = loginTestUser()
        openSettings(data.user!!)
        // The avatar placeholder shows the nickname's first character. Tapping it starts the image
        // picker.
        rule.onNodeWithText(data.user!!.nickname.take(1)).performClick()
        // Lets the tap start the picker before the started intent is read from the shadow.
        rule.waitForIdle()
        scenario.onActivity { activity ->
            val started = shadowOf(activity).nextStartedActivityForResult
            // The picker was asked for content through ACTION_GET_CONTENT.
            assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
            // Writes a small file to the cache directory to serve as the picked image.
            val image = File(activity.cacheDir, "pick.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3, 4)) }
            // Delivers RESULT_OK with the file's URI to the started request, as a picker would.
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        }
        // The upload is done once the server's profile carries an avatar.
        rule.waitUntil(15_000) { profile(data.token).data!!.avatar != null }
        val avatar = profile(data.token).data!!.avatar
        // The app's own user state must then hold the same avatar value as the server.
        rule.waitUntil(15_000) { authViewModel().uiState.value.user?.avatar == avatar }
        rule.onNodeWithContentDescription("头像").assertExists()
    }

    /**
     * Returns the AuthViewModel the current activity holds. vm is set inside onActivity, which
     * runs its block before returning.
     */
    private fun authViewModel(): AuthViewModel {
        lateinit var vm: AuthViewModel
        scenario.onActivity { vm = ViewModelProvider(it as ComponentActivity)[AuthViewModel::class.java] }
        return vm
    }

    private fun changePassword(old: String, new: String, confirm: String) {
        rule.onNodeWithText("修改密码").performScrollTo().performClick()
        rule.waitForText("确认修改")
        // The fields in order are the old password, the new password and the confirmation.
        fields()[0].performTextReplacement(old)
        fields()[1].performTextReplacement(new)
        fields()[2].performTextReplacement(confirm)
        rule.onNodeWithText("确认修改").click()
    }

    @Test
    fun aShortNewPasswordAndAWrongOldOneAreRefusedAndARetryWithTheRightOneChangesIt() {
        val data = loginTestUser(password = "test1234")
        openSettings(data.user!!)
        // A five-digit new password is below the six-character minimum.
        changePassword("test1234", "12345", "12345")
        rule.waitForText("新密码至少6位")
        // No password PUT was logged, so the short password was refused before any request.
        assertTrue(StandInControl.requests().none { it.startsWith("PUT auth-server.example/api/auth/password") })

        // The dialog is still open. A wrong old password with a valid new one gets past the app's
        // own checks.
        fields()[0].performTextReplacement("wrong-old")
        fields()[1].performTextReplacement("newpass1")
        fields()[2].performTextReplacement("newpass1")
        rule.onNodeWithText("确认修改").click()
        // Waits for the request itself, so the message below comes from the server's answer.
        rule.waitUntil(15_000) { requested("PUT auth-server.example/api/auth/password") }
        rule.waitForText("修改失败，请检查旧密码")
        // Neither password changed: the old one still logs in and the new one does not.
        assertEquals(200, login(data.user!!.phone, "test1234"))
        assertNotEquals(200, login(data.user!!.phone, "newpass1"))

        // Only the old-password field changes. The new and confirm fields keep newpass1 from the
        // refused try.
        fields()[0].performTextReplacement("test1234")
        rule.onNodeWithText("确认修改").click()
        // Polls real logins until the new password works. Then the old one must fail.
        rule.waitUntil(15_000) { login(data.user!!.phone, "newpass1") == 200 }
        assertNotEquals(200, login(data.user!!.phone, "test1234"))
    }

    private fun sendPhoneCode(phone: String) {
        rule.onNodeWithText("手机号").performScrollTo().performClick()
        rule.waitForText("更换手机号")
        // The first field takes the new phone. The second takes the code, which the test fills in
        // later.
        fields()[0].performTextInput(phone)
        rule.onNodeWithText("发送验证码").click()
        // runCatching treats a failing smsCode lookup as "no code yet", so the wait ends once the
        // server has issued a code for the phone.
        rule.waitUntil(15_000) { runCatching { StandInControl.smsCode(phone) }.isSuccess }
    }

    @Test
    fun aPhoneChangeRefusesAWrongCodeAndARetryWithTheServersCodeChangesIt() {
        val data = loginTestUser()
        val newPhone = nextPhone()
        openSettings(data.user!!)
        sendPhoneCode(newPhone)
        val code = StandInControl.smsCode(newPhone)
        // The entered code is sure to differ from the real one: 654321 if the real code is 123456,
        // otherwise 123456.
        fields()[1].performTextInput(if (code == "123456") "654321" else "123456")
        rule.onNodeWithText("确认换绑").click()
        rule.waitForText("修改失败，请检查验证码")
        // The server still has the old phone.
        assertEquals(data.user!!.phone, profile(data.token).data!!.phone)

        // The refused dialog keeps the new phone and takes the right code on a retry.
        fields()[1].performTextReplacement(code)
        rule.onNodeWithText("确认换绑").click()
        rule.waitUntil(15_000) { profile(data.token).data!!.phone == newPhone }
        // The settings row shows the new phone masked. For example, 13900001111 shows as
        // 139****1111.
        rule.waitForText(newPhone.take(3) + "****" + newPhone.takeLast(4))
    }

    @Test
    fun deletingTheAccountLogsOutAndTheServerForgetsTheUser() {
        val data = loginTestUser(password = "test1234")
        openSettings(data.user!!)
        rule.onNodeWithText("注销用户").performScrollTo().performClick()
        rule.waitForText("确认注销")
        // Cancelling first shows that the confirmation can close without deleting anything.
        rule.onNodeWithText("取消").click()
        rule.waitForNoText("确认注销")
        rule.onNodeWithText("注销用户").performScrollTo().performClick()
        rule.waitForText("确认注销")
        rule.onNodeWithText("确认注销").click()
        // Waits until the app's AuthViewModel reports that it is logged out.
        rule.waitUntil(15_000) { !authViewModel().uiState.value.isLoggedIn }
        // The old token now gets 401, and the next line shows the password no longer logs in, so
        // the server has dropped the user.
        assertEquals(401, profile(data.token).code)
        assertNotEquals(200, login(data.user!!.phone, "test1234"))
    }

    @Test
    fun bindThenUnbindChangeTheWechatFlagOnTheServer() {
        // Installed before the app starts, so the WeChat steps below go to WeChatStandIn.
        WeChatStandIn.install()
        val data = loginTestUser()
        openSettings(data.user!!)
        rule.onNodeWithText("微信账号").performScrollTo().performClick()
        rule.onNodeWithText("确认绑定").click()
        // The WeChat side has answered before the server's bound flag is polled.
        rule.waitUntil(15_000) { WeChatStandIn.answer() != null }
        rule.waitUntil(15_000) { profile(data.token).data!!.wechatBound }
        // The row shows 已绑定 once the app has the bound flag.
        rule.waitForText("已绑定")

        rule.onNodeWithText("微信账号").performScrollTo().performClick()
        rule.onNodeWithText("确认解绑").click()
        rule.waitUntil(15_000) { !profile(data.token).data!!.wechatBound }
        // After unbinding, the row drops 已绑定 as the server's flag turns false.
        rule.waitForNoText("已绑定")
    }

    @Test
    fun withNoPhoneTheUnbindButtonDoesNothing() {
        WeChatStandIn.install()
        // The user is created by a WeChat login alone, so the account has no phone.
        val data: AuthData = runBlocking { AuthApi.wxAppLogin(StandInControl.wechatCode()) }.data!!
        // Stores the token and the user, encoded as JSON, in AuthPreferences, so the app starts
        // logged in as this user without going through the login UI.
        runBlocking { AuthPreferences(appContext).saveAuth(data.token, AuthApi.jsonEncoder().encodeToString(UserInfo.serializer(), data.user!!)) }
        openSettings(data.user!!)
        rule.onNodeWithText("微信账号").performScrollTo().performClick()
        rule.waitForText("当前未绑定手机号，解绑微信后无法登录。请先绑定手机号。")
        // The button must be disabled. The click is made anyway to show that it sends nothing.
        rule.onNodeWithText("确认解绑").assertIsNotEnabled().performClick()
        rule.waitForIdle()
        // The account is still bound on the server, and no unbind request was logged.
        assertTrue(profile(data.token).data!!.wechatBound)
        assertTrue(StandInControl.requests().none { it.contains("/api/auth/unbind-wechat") })
    }
}
