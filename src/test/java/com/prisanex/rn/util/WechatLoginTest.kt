/*
 * Drives WeChat sign-in through the Compose UI under Robolectric. setUp launches the app, opens
 * the 我的 screen, toggles the one toggleable control and taps 微信登录. That leaves the auth request
 * waiting for WeChatStandIn.answer. Each test then answers the request and checks the screen and
 * the saved token.
 */
package com.prisanex.rn.util

import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.prisanex.rn.appContext
import com.prisanex.rn.data.repository.AuthPreferences
import com.prisanex.rn.launchApp
import com.prisanex.rn.mainThreadComposeRule
import com.prisanex.rn.resetStandIn
import com.prisanex.rn.waitForNoText
import com.prisanex.rn.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.wechat.WeChatStandIn

/** WeChat login (issue 17) through the open SDK, with the WeChat stand-in answering the auth request. */
@RunWith(RobolectricTestRunner::class)
class WechatLoginTest {
    @get:Rule val rule = mainThreadComposeRule()

    @Before fun setUp() {
        // The reset and the install come before launchApp, so the app starts with fresh state and
        // the WeChat handler already in place.
        resetStandIn()
        WeChatStandIn.install()
        launchApp()
        // Launch is asynchronous, so this waits up to 15 s for a node described 我的 before clicking
        // it.
        rule.waitUntil(15_000) { rule.onAllNodesWithContentDescription("我的").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("我的").performClick()
        rule.waitForText("微信登录")
        // onNode fails unless exactly one toggleable node is on screen.
        rule.onNode(isToggleable()).performClick()
        rule.onNodeWithText("微信登录").performClick()
        rule.waitForIdle()
    }

    /**
     * A fresh AuthPreferences reads the stored token; null means no session was saved.
     */
    private fun token() = runBlocking { AuthPreferences(appContext).getToken() }

    @Test
    fun weChatAnsweringLogsInTheWeChatUser() {
        // answer returns the request the app sent, and the !! fails the test when it is null. Its
        // scope must be snsapi_userinfo. The expected name 微信用户5678 is the openid's last four
        // digits after 微信用户.
        assertEquals("snsapi_userinfo", WeChatStandIn.answer(openid = "wx_openid_5678")!!.scope)
        // Login counts as finished once the 账号登录 page is gone.
        rule.waitForNoText("账号登录")
        rule.onNodeWithContentDescription("我的").performClick()
        rule.waitForText("微信用户5678")
    }

    @Test
    fun aCancelShowsItsMessageAndStaysLoggedOut() {
        WeChatStandIn.answer(cancel = true)
        // Matched as a substring because more text follows 签名:.
        rule.waitForText("微信授权取消(code=-102,签名:", substring = true)
        rule.onNodeWithText("账号登录").assertExists()
        assertNull(token())
    }
}
