/*
 * Draws the privacy consent card: a centered title, a welcome line, a fixed-height scrolling
 * summary of what data is collected, a link that opens the agreement dialog, and a decline/agree
 * button row. The only local state is showPrivacyPolicy. The link sets it, and the agreement
 * dialog's onDismiss clears it. onDecline and onAgree go straight to the buttons, so the caller
 * decides what consent or refusal does. The JvmName annotation sets the JVM class name that holds
 * this file's top-level functions.
 */
@file:JvmName("PrivacyDialogContentKt")

package app.paywall

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.ui.screens.AgreementDialog
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.screens.addSpacer

/**
 * 隐私协议对话框
 * - 点击"不同意"触发 onDecline
 * - 点击"同意并继续"触发 onAgree
 */
@Composable
fun PrivacyDialog(
    onAgree: () -> Unit,
    onDecline: () -> Unit,
) {
    // The link below opens the agreement dialog on its privacy policy tab.
    var showPrivacyPolicy by remember { mutableStateOf(false) }
    // The agreement dialog is composed only while the flag is true. Its onDismiss resets the flag,
    // which removes the dialog on the next recomposition, and the card below stays composed
    // beneath it.
    if (showPrivacyPolicy) AgreementDialog(initialTab = 1, onDismiss = { showPrivacyPolicy = false })
    // Padding is applied after background, so the 24dp inset falls inside the white 20dp-rounded
    // area rather than around it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(20.dp))
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The column aligns children to the start. This title needs fillMaxWidth so that
        // TextAlign.Center has the full card width to center within.
        Text(
            text = "温馨提示",
            modifier = Modifier.fillMaxWidth(),  // ← 关键：宽度占满
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            color = Color(0xFF1D1D1D),
            textAlign = TextAlign.Center        // ← 关键：文字居中
        )
        Spacer(modifier = Modifier.height(12.dp))


        Text(
            text = "欢迎使用晶壁纸！",
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            color = Color(0xFF333333)
        )
        addSpacer(8f, Modifier)

        // 简要说明
        Column(
            modifier = Modifier
                .height(220.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The enclosing column is capped at 220dp with a remembered scroll state, so these
            // paragraphs scroll inside it while the title, link and buttons stay fixed.
            Text(
                text = "在您使用本产品前，请您仔细阅读并充分理解《隐私政策》的全部内容，特别是以加粗形式标识的条款。",
                fontSize = 13.sp,
                color = Color(0xFF666666),
                lineHeight = 20.sp
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The five numbered points have no spacers between them. Only the intro and closing
            // paragraphs are set off by 8dp gaps, and every paragraph uses 13sp text on a 20sp
            // line height.
            Text(
                text = "1. 我们会收集您的手机号码、微信账号信息用于账号注册登录；",
                fontSize = 13.sp,
                color = Color(0xFF666666),
                lineHeight = 20.sp
            )
            Text(
                text = "2. 我们会收集您的收藏、点赞、下载记录用于提供云端同步及个性化推荐服务；",
                fontSize = 13.sp,
                color = Color(0xFF666666),
                lineHeight = 20.sp
            )
            Text(
                text = "3. 我们会收集设备型号、系统版本等基础信息用于优化服务；",
                fontSize = 13.sp,
                color = Color(0xFF666666),
                lineHeight = 20.sp
            )
            Text(
                text = "4. 购买会员时由微信支付、支付宝完成交易，我们不存储您的支付敏感信息；",
                fontSize = 13.sp,
                color = Color(0xFF666666),
                lineHeight = 20.sp
            )
            Text(
                text = "5. 您可以在\"设置\"中管理个人信息、关闭个性化推荐或注销账号。",
                fontSize = 13.sp,
                color = Color(0xFF666666),
                lineHeight = 20.sp
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "完整内容请查看《隐私政策》，点击\"同意并继续\"即表示您已阅读并同意《隐私政策》全部内容。",
                fontSize = 13.sp,
                color = Color(0xFF666666),
                lineHeight = 20.sp
            )
        }

        // This gap separates the scrolling summary from the policy link.
        Spacer(modifier = Modifier.height(16.dp))

        // 查看隐私政策链接
        Text(
            text = "查看《晶壁纸隐私政策》",
            fontSize = 13.sp,
            color = Color(0xFFE60023),
            fontWeight = FontWeight.Bold,
            modifier = Modifier.align(Alignment.CenterHorizontally).clickable {
                // This only sets the flag. The check at the top of the function shows
                // AgreementDialog on the next recomposition.
                showPrivacyPolicy = true
            }
        )

        addSpacer(16f, Modifier)

        // 同意/不同意按钮
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // 不同意按钮
            OutlinedButton(
                onClick = onDecline,
                modifier = Modifier
                    .weight(1f)
                    .height(46.dp),
                shape = RoundedCornerShape(23.dp),
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = Color(0xFF999999)
                )
            ) {
                // Each button takes weight 1f, so the row width minus the 12dp gap is split
                // evenly. The 23dp corner radius is half the 46dp height, which gives fully
                // rounded ends.
                Text(
                    "不同意",
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal
                )
            }

            // 同意按钮
            Button(
                onClick = onAgree,
                modifier = Modifier
                    .weight(1f)
                    .height(46.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFE60023)),
                shape = RoundedCornerShape(23.dp)
            ) {
                // The agree button's container uses the same red as the policy link. Tapping it
                // only calls onAgree.
                Text(
                    "同意并继续",
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
