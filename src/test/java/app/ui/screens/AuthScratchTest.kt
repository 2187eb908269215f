package app.ui.screens

import android.app.Application
import android.content.ComponentName
import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthViewModel
import com.prisanex.rn.util.WechatLoginHelper
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.wechat.WeChatStandIn

@RunWith(RobolectricTestRunner::class)
class AuthScratchTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()
    @get:Rule val chain: TestRule = RuleChain.outerRule { base, _ ->
        object : org.junit.runners.model.Statement() {
            override fun evaluate() {
                val app = ApplicationProvider.getApplicationContext<Application>()
                shadowOf(app.packageManager).addOrUpdateActivity(ActivityInfo().apply { name = ComponentActivity::class.java.name; packageName = app.packageName })
                base.evaluate()
            }
        }
    }.around(compose)

    @Test
    fun wechat() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        WechatLoginHelper.init(app)
        WeChatStandIn.install()
        val vm = AuthViewModel(app)
        var done = false
        compose.setContent { LoginScreen(vm, { done = true }, {}) }
        compose.onNode(isToggleable()).performClick()
        compose.onNodeWithText("微信登录").performClick()
        try { compose.waitUntil(10_000) { done } } finally {
            println("TEXTS " + compose.onRoot().printToString())
            println("STATE " + vm.state.value)
        }
        println("STATE " + vm.state.value)
        println("REQS " + WeChatStandIn.requests.map { it.scope })
    }

    @Test
    fun password() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val vm = AuthViewModel(app)
        compose.setContent { LoginScreen(vm, { }, {}) }
        compose.onNodeWithText("手机号").performTextInput("1380013")
        compose.onNodeWithText("密码").performTextInput("x")
        compose.onNode(isToggleable()).performClick()
        compose.onNodeWithText("登录").performClick()
        compose.onNodeWithText("请输入正确的手机号").assertExists()
        compose.onNodeWithText("《隐私政策》").performClick()
        compose.onNodeWithText("晶·壁纸隐私政策").assertExists()
        compose.onNodeWithText("用户协议").performClick()
        compose.onNodeWithText("晶·壁纸用户服务协议").assertExists()
    }
}
