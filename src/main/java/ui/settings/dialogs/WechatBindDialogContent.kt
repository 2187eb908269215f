/*
 * Shows the body text of a dialog for binding or unbinding a WeChat account.
 * WechatBindDialogContent builds a private composable-function object from its two flags and
 * invokes it straight away. canUnbind is passed on as hasPhone, which matters only while the
 * account is bound. The body stacks its content from the top and aligns it to the start. It shows
 * either an unbind explanation with an optional highlighted hint or a bind explanation followed by
 * an authorisation line.
 */
package ui.settings.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.screens.addSpacer

// ==================== 微信绑定弹窗 ====================

/**
 * Body of the WeChat bind dialog.
 */
private class WechatBindDialogBody(
    private val isBound: Boolean,
    private val hasPhone: Boolean,
) : @Composable () -> Unit {
    /**
     * isBound picks between two explanations: the warning about unbinding or the description of
     * binding. hasPhone is read only in the unbinding branch.
     */
    @Composable
    override fun invoke() {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            if (isBound) {
                Text("解绑后将无法使用微信登录。如果您的账号未绑定手机号，解绑微信后将无法登录。",
                    fontSize = 13.sp, color = Color(0xFF666666), lineHeight = 19.sp)
                // The tinted hint box appears only when the account is bound and hasPhone is
                // false. With isBound=true and canUnbind=false the body shows the warning plus the
                // box, and with isBound=true and canUnbind=true it shows the warning alone.
                if (!hasPhone) {
                    12.addSpacer(Modifier)
                    // fillMaxWidth stretches the box across the column, and the rounded shape and
                    // background colour set it apart from the plain text above.
                    Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp),
                        color = Color(0xFFFFF3E0), content = { SettingsDialogSingletons.unboundPhoneHint(currentComposer, 0) })
                }
            } else {
                Text("绑定微信后可使用微信快捷登录，也可作为手机号解绑后的替代登录方式。",
                    fontSize = 13.sp, color = Color(0xFF666666), lineHeight = 19.sp)
                // Fixed gaps of 12 dp and 8 dp separate the explanation, the icon row and the
                // closing note.
                Spacer(Modifier.height(12.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The icon has no content description, so the text beside it carries the
                    // meaning for accessibility services.
                    Icon(Icons.Default.AccountCircle, null, Modifier.size(24.dp), tint = Color(0xFF07C160))
                    Spacer(Modifier.width(8.dp))
                    Text("微信授权登录", fontSize = 14.sp, color = Color(0xFF333333))
                }
                Spacer(Modifier.height(8.dp))
                Text("点击「确认绑定」后将唤起微信进行授权", fontSize = 12.sp, color = Color(0xFF999999))
            }
        }
    }
}

/** The body as WechatBindDialog calls it: the unbind warning while bound, the bind text otherwise. */
@Composable
fun WechatBindDialogContent(isBound: Boolean, canUnbind: Boolean) = WechatBindDialogBody(isBound = isBound, hasPhone = canUnbind).invoke()
