/*
 * Logs a user in before the app starts, gives them a folder through FolderApi, and then logs out
 * through the UI. Afterwards it checks that the screen and the activity's HomeViewModel both drop
 * the folder and the token. The folder is made on the server first, so seeing its name on home
 * proves the restored session and its folders reached the app before logout. The last checks read
 * the ViewModel that the activity already holds.
 */
package app.navigation.screens

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import app.auth.HomeViewModel
import com.prisanex.rn.mainThreadComposeRule
import com.prisanex.rn.openMine
import com.prisanex.rn.scrollIntoView
import com.prisanex.rn.data.api.FolderApi
import com.prisanex.rn.launchApp
import com.prisanex.rn.loginTestUser
import com.prisanex.rn.resetStandIn
import com.prisanex.rn.waitForNoText
import com.prisanex.rn.waitForText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Logging out resets what the shell handed the data layer: the user's folders and the token. */
@RunWith(RobolectricTestRunner::class)
class LogoutResetTest {
    @get:Rule
    val rule = mainThreadComposeRule()

    @Before
    fun setUp() = resetStandIn()

    @Test
    fun loggingOutClearsTheFoldersAndTheToken() {
        val session = loginTestUser()
        // Created directly on the server before launch, so the app must load it from the server.
        runBlocking { FolderApi.createFolder(session.token, "我的星空") }
        val scenario = launchApp()
        // The folder's name on screen confirms that the folders were handed over at start.
        rule.waitForText("我的星空")

        rule.openMine()
        val phone = session.user!!.phone
        // The account card shows the phone masked: the first three digits, four stars, then the
        // last four. For example, 13812345678 becomes 138****5678.
        val account = phone.take(3) + "****" + phone.takeLast(4)
        rule.waitForText(account)
        rule.onNodeWithText(account).performClick()
        rule.waitForText("退出登录")
        // The logout entry is scrolled into view before the click.
        rule.onNodeWithText("退出登录").scrollIntoView(rule).performClick()
        rule.waitForIdle()
        val back = { scenario.onActivity { (it as ComponentActivity).onBackPressedDispatcher.onBackPressed() } }
        // The first back leaves settings for the account page, which now shows the login prompt.
        // The second back returns home.
        back()
        rule.waitForText("登录 / 注册")
        back()

        rule.waitForText("为你推荐")
        // The folder must vanish from home, not merely from the account page.
        rule.waitForNoText("我的星空")
        scenario.onActivity {
            // ViewModelProvider on the activity returns the HomeViewModel instance the activity
            // already holds, so the checks see the app's own state.
            val vm = ViewModelProvider(it as ComponentActivity)[HomeViewModel::class.java]
            assertNull(vm.session.token)
            assertTrue(vm.folderViewModel.folders.value.isEmpty())
        }
    }
}
