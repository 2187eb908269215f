/*
 * Runs the app under Robolectric with Compose UI tests. The tests check three things: a session
 * survives a logout followed by a password login, it survives an app restart, and a token the
 * server rejects sends the Mine tab back to the login screen. setUp calls resetStandIn before
 * every test, and each test then navigates purely by the text shown on screen.
 */
package app.auth

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.prisanex.rn.mainThreadComposeRule
import com.prisanex.rn.scrollIntoView
import com.prisanex.rn.data.api.AuthApi
import com.prisanex.rn.launchApp
import com.prisanex.rn.openMine
import com.prisanex.rn.loginTestUser
import com.prisanex.rn.nextPhone
import com.prisanex.rn.resetStandIn
import com.prisanex.rn.waitForText
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The session (issue 8, J19): saved at login, restored at start, dropped at logout and on a 401 from profile. */
@RunWith(RobolectricTestRunner::class)
class AuthSessionTest {
    @get:Rule val rule = mainThreadComposeRule()

    @Before fun setUp() {
        resetStandIn()
    }

    /**
     * The helper waits for the login screen's text before typing, so no input is sent to nodes
     * that have not been composed yet.
     */
    private fun passwordLogin(phone: String, password: String) {
        rule.waitForText("账号登录")
        rule.onNodeWithText("手机号").performTextInput(phone)
        rule.onNodeWithText("密码").performTextInput(password)
        // onNode requires exactly one toggleable node; a second toggle on the login screen would
        // fail this step.
        rule.onNode(isToggleable()).scrollIntoView(rule).performClick()
        rule.onNodeWithText("登录").scrollIntoView(rule).performClick()
    }

    @Test
    fun logOutThenLogInWithThePassword() {
        val phone = nextPhone()
        // The !! throws here unless loginTestUser returns a user, so the test needs a successful
        // login to read the nickname it later expects.
        val nickname = loginTestUser(phone, "secret88").user!!.nickname
        val scenario = launchApp()
        rule.openMine()
        rule.onNodeWithText(nickname).performClick()
        rule.waitForText("退出登录")
        rule.onNodeWithText("退出登录").scrollIntoView(rule).performClick()
        // The back press goes through the activity's OnBackPressedDispatcher, the same path a
        // system back gesture takes.
        scenario.onActivity { (it as ComponentActivity).onBackPressedDispatcher.onBackPressed() }
        rule.waitForText("登录 / 注册")
        rule.onNodeWithText("登录 / 注册").performClick()
        passwordLogin(phone, "secret88")
        // login opens above home (popUpTo home), so a login returns to home
        rule.waitForText("为你推荐")
        rule.openMine()
        rule.waitForText(nickname)
    }

    @Test
    fun aLoginIsRestoredAfterARestart() {
        val phone = nextPhone()
        // The account is only registered, not logged in, so any session found after the restart
        // must come from the login done through the UI.
        runBlocking { AuthApi.register(phone, "secret88") }
        val first = launchApp()
        rule.openMine()
        passwordLogin(phone, "secret88")
        rule.waitForText("为你推荐")
        // Closing the first scenario destroys its activity, so the second launch can only show the
        // user by reading the saved session.
        first.close()
        launchApp()
        rule.openMine()
        // The expected text is the nickname prefix followed by the phone's last four digits; for
        // example, a phone ending in 4821 expects that prefix plus 4821.
        rule.waitForText("用户" + phone.takeLast(4))
    }

    @Test
    fun aTokenTheServerNoLongerKnowsLogsOut() {
        loginTestUser()
        resetStandIn() // the server forgets the saved token: profile answers 401
        launchApp()
        rule.openMine()
        rule.waitForText("账号登录")
    }
}
