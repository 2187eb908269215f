/*
 * Checks the account page a logged-in user reaches from home: its links to collections, VIP and
 * settings, and creating and deleting a folder there. setUp resets StandInControl's state, logs a
 * user in, launches the app, opens 我的 and waits for the nickname, so every test starts on the
 * account page. back returns to that page, and tearDown closes the scenario.
 */
package app.ui.screens

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import com.prisanex.rn.data.api.AuthData
import com.prisanex.rn.data.api.FolderApi
import com.prisanex.rn.launchApp
import com.prisanex.rn.loginTestUser
import com.prisanex.rn.openMine
import com.prisanex.rn.resetStandIn
import com.prisanex.rn.waitForNoText
import com.prisanex.rn.waitForText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account page (route account, J20), logged in through the home avatar. */
@RunWith(RobolectricTestRunner::class)
class AccountScreenTest {
    @get:Rule val rule = createEmptyComposeRule()

    private lateinit var data: AuthData
    private lateinit var scenario: ActivityScenario<Activity>

    @Before fun setUp() {
        resetStandIn()
        data = loginTestUser()
        scenario = launchApp()
        rule.openMine()
        // The nickname on screen confirms that the restored login reached the account page before
        // a test starts.
        rule.waitForText(data.user!!.nickname)
    }

    @After fun tearDown() = scenario.close()

    private fun back() {
        scenario.onActivity { (it as ComponentActivity).onBackPressedDispatcher.onBackPressed() }
        // Waiting for 我的收藏夹 confirms that back has landed on the account page before the next
        // click.
        rule.waitForText("我的收藏夹")
    }

    @Test
    fun showsTheNicknameAndOpensCollectionsVipAndSettings() {
        rule.onNodeWithText("我的收藏").performClick()
        // A new user has no folders, so the collections page shows its empty message.
        rule.waitForText("还没有收藏文件夹")
        back()
        rule.onNodeWithText("开通 >").performClick()
        // 开通 > opens the VIP purchase page, recognised here by its pay button.
        rule.waitForText("确认支付")
        back()
        // The nickname itself is the way into settings.
        rule.onNodeWithText(data.user!!.nickname).performClick()
        rule.waitForText("账户设置")
    }

    @Test
    fun newCreatesAFolderOnTheServerAndALongPressDeletesIt() {
        rule.onNodeWithText("新建").performClick()
        rule.waitForText("新建收藏夹")
        // Create is pressed with no name. The dialog asks for one instead of closing.
        rule.onNodeWithText("创建").performClick()
        rule.waitForText("请输入名称")
        // onNode requires a single match, so this is the dialog's only text field.
        rule.onNode(hasSetTextAction()).performTextInput("旅行")
        rule.onNodeWithText("创建").performClick()
        rule.waitForNoText("新建收藏夹")
        rule.waitForText("旅行")
        // Read directly from the server, the user's folders are exactly the new one.
        assertEquals(listOf("旅行"), runBlocking { FolderApi.getFolders(data.token) }.map { it.name })

        // A long press, not a tap, brings up the delete confirmation.
        rule.onNodeWithText("旅行").performTouchInput { longClick() }
        rule.waitForText("删除收藏夹")
        rule.onNodeWithText("删除").performClick()
        rule.waitForNoText("旅行")
        // After deletion the server lists no folders for the user.
        assertEquals(emptyList<String>(), runBlocking { FolderApi.getFolders(data.token) }.map { it.name })
    }
}
