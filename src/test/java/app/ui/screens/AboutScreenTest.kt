/*
 * Opens the About screen the way a user reaches it and checks its heading and version text. The
 * user is logged in before launch, so the account card can be found by the masked phone and leads
 * to settings.
 */
package app.ui.screens

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.prisanex.rn.launchApp
import com.prisanex.rn.loginTestUser
import com.prisanex.rn.openMine
import com.prisanex.rn.resetStandIn
import com.prisanex.rn.waitForText
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** About, opened as a user does: home -> 我的 -> the account card (settings) -> 关于晶·壁纸. */
@RunWith(RobolectricTestRunner::class)
class AboutScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Before
    fun setUp() = resetStandIn()

    @Test
    fun aboutOpensFromSettingsAndShowsItsText() {
        val phone = loginTestUser().user!!.phone
        launchApp()
        rule.waitForText("为你推荐")
        rule.openMine()
        // Masked as the account card shows it: the first three digits, four stars, then the last
        // four.
        val account = phone.take(3) + "****" + phone.takeLast(4)
        rule.waitForText(account)
        rule.onNodeWithText(account).performClick()
        rule.waitForText("关于晶·壁纸")
        // Scrolled to first, so the click lands on a node that is on screen.
        rule.onNodeWithText("关于晶·壁纸").performScrollTo().performClick()
        rule.waitForText("关于棱光")
        // The version name and code as the screen shows them.
        rule.waitForText("v1.2.2 (122)")
    }
}
