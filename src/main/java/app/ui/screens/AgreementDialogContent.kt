/*
 * Shows a dialog with two tabs that switches between a user service agreement and a privacy
 * policy, each built from small styled text helpers. AgreementDialog keeps the selected tab as an
 * int state seeded from initialTab. Clicking a TabSelector writes 0 or 1 into that state, and the
 * dialog body reads it to choose which text composable to place in a vertically scrolling column.
 * The section, title and body helpers each emit a Text plus fixed spacing, so the calling order
 * alone sets the layout. The internal functions at the end only forward to the private ones.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors

/**
 * 用户协议/隐私政策弹窗
 */
@Composable
fun AgreementDialog(
    initialTab: Int = 0, // 0=用户协议, 1=隐私政策
    onDismiss: () -> Unit
) {
    // remember has no key, so a later change to initialTab while the dialog stays composed does
    // not reset the tab. Only the tab clicks change it. For example, initialTab = 2 leaves both
    // tabs unhighlighted while the else branch below still shows the privacy policy.
    var agreementState by remember { mutableIntStateOf(initialTab) }

    // Both the confirm button and a dismiss request (back press or a tap outside) call onDismiss.
    // The caller decides whether the dialog stays shown, and the dialog is sized to 92% of the
    // available width.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(text = "我知道了")
            }
        },
        modifier = Modifier.fillMaxWidth(0.92f),
        title = {
            Row {
                TabSelector(
                    text = "用户协议",
                    selected = agreementState == 0,
                    onClick = { agreementState = 0 }
                )
                Spacer(modifier = Modifier.width(24.dp))
                TabSelector(
                    text = "隐私政策",
                    selected = agreementState == 1,
                    onClick = { agreementState = 1 }
                )
            }
        },
        text = {
            // 协议内容
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth()
            ) {
                // Any state other than 0 falls through to the privacy policy. The scroll state is
                // remembered above this branch, so switching tabs keeps the current scroll offset
                // instead of jumping back to the top.
                if (agreementState == 0) {
                    UserAgreementText()
                } else {
                    PrivacyPolicyText()
                }
            }
        },
        containerColor = Color.White
    )
}

/** 标签切换：选中时加粗并使用主题色 */
@Composable
private fun TabSelector(text: String, selected: Boolean, onClick: () -> Unit) {
    // clickable is applied to the Text itself, so only the text's own bounds respond to taps. No
    // extra padding widens the hit area.
    Text(
        text = text,
        modifier = Modifier.clickable(onClick = onClick),
        color = if (selected) AppColors.primary else Color(0xFF999999),
        fontSize = 15.sp,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
    )
}

/**
 * The bold 16sp heading followed by a 12dp gap. Each document calls it once, at the top.
 */
@Composable
private fun AgreementSection(title: String) {
    Text(
        text = title,
        fontSize = 16.sp,
        color = Color(0xFF1D1D1D),
        fontWeight = FontWeight.Bold
    )
    Spacer(modifier = Modifier.height(12.dp))
}

/**
 * The leading 16dp spacer separates each numbered chapter from the body text above it. The
 * trailing 6dp keeps the heading close to its first clause.
 */
@Composable
private fun AgreementTitle(title: String) {
    Spacer(modifier = Modifier.height(16.dp))
    Text(
        text = title,
        fontSize = 14.sp,
        color = Color(0xFF333333),
        fontWeight = FontWeight.Bold
    )
    Spacer(modifier = Modifier.height(6.dp))
}

/**
 * A 20sp line height on 13sp text spaces out wrapped lines. The trailing 4dp spacer is the only
 * gap between consecutive clauses.
 */
@Composable
private fun AgreementBody(body: String) {
    Text(
        text = body,
        fontSize = 13.sp,
        color = Color(0xFF666666),
        lineHeight = 20.sp
    )
    Spacer(modifier = Modifier.height(4.dp))
}

@Composable
private fun UserAgreementText() {
    // Emits the agreement as one flat sequence: a heading, an intro paragraph, then six chapters,
    // each a title followed by numbered body clauses. It ends with a closing body line that has no
    // title.
    AgreementSection("晶·壁纸用户服务协议")

    AgreementBody("欢迎使用晶·壁纸（以下简称「本应用」）。本协议是您与本应用运营方之间就使用本应用服务所订立的契约。请您仔细阅读并充分理解各条款内容，特别是加粗部分。您点击同意即视为您已阅读并接受本协议全部约定。")

    AgreementTitle("一、账号管理")
    AgreementBody("1. 您需使用有效手机号注册账号，并对自己账号及密码的安全负责。因您保管不善导致的损失由您自行承担。")
    AgreementBody("2. 您不得将账号转让、出借给他人使用。如发现账号被盗用，请立即联系客服。")
    AgreementBody("3. 您注册时提供的昵称、头像等信息不得含有违法、侵权或不当内容。")

    AgreementTitle("二、用户行为规范")
    AgreementBody("1. 您在使用本应用时应遵守相关法律法规，不得利用本应用从事任何违法违规活动。")
    AgreementBody("2. 您不得通过技术手段干扰本应用正常运行，包括但不限于自动刷量、数据爬取、逆向工程等。")
    AgreementBody("3. 您不得上传或传播侵犯他人知识产权、肖像权、隐私权等合法权益的内容。")
    AgreementBody("4. 您在应用内的收藏、下载等行为仅限个人使用，不得用于商业用途。")

    AgreementTitle("三、内容与版权")
    AgreementBody("1. 本应用展示的壁纸作品版权归原作者或授权方所有，未经授权不得用于商业用途。")
    AgreementBody("2. 本应用通过算法从公开渠道聚合壁纸资源，若您是版权方并认为内容侵权，请通过应用内反馈渠道联系我们，我们将在核实后及时处理。")
    AgreementBody("3. 您在本应用内产生的行为数据（如浏览、收藏记录）归您所有，您有权随时删除。")

    AgreementTitle("四、免责声明")
    AgreementBody("1. 本应用提供的壁纸内容来源于公开网络聚合，不保证所有内容的准确性、完整性或适用性。")
    AgreementBody("2. 因网络故障、系统维护、设备兼容性等原因导致服务中断，本应用不承担责任。")
    AgreementBody("3. 您下载的壁纸仅限个人设备使用，因您的不当使用产生的任何纠纷与本应用无关。")
    AgreementBody("4. 本应用不对第三方链接的内容负责，您访问第三方链接的风险由您自行承担。")

    AgreementTitle("五、服务变更与终止")
    AgreementBody("1. 本应用有权根据运营需要调整服务内容，变更将以应用内通知或公告形式告知。")
    AgreementBody("2. 如您违反本协议约定，本应用有权限制或终止您的账号使用权限。")
    AgreementBody("3. 本应用可能因业务调整停止运营，届时将提前通知并妥善处理您的数据。")

    AgreementTitle("六、其他")
    AgreementBody("1. 本协议的订立、效力与解释适用中华人民共和国法律。")
    AgreementBody("2. 本应用保留对本协议的最终解释权。")
    AgreementBody("3. 如您对本协议有任何疑问，可通过应用内反馈渠道联系我们。")

    AgreementBody("最近更新日期：2026年6月")
}

@Composable
private fun PrivacyPolicyText() {
    // Uses the same structure as the agreement, with eight chapters. Chapters six to eight each
    // hold one unnumbered paragraph instead of numbered clauses.
    AgreementSection("晶·壁纸隐私政策")

    AgreementBody("我们深知个人信息对您的重要性，将严格按照《中华人民共和国个人信息保护法》及相关法律法规，保护您的个人信息。本政策说明我们收集、使用、存储和保护您个人信息的方式。")

    AgreementTitle("一、我们收集的信息")
    AgreementBody("1. 账号信息：注册时收集您的手机号和昵称，用于创建账号和身份验证。")
    AgreementBody("2. 浏览数据：您浏览、搜索、收藏、下载壁纸的行为记录，用于优化推荐算法和提供个性化服务。")
    AgreementBody("3. 设备信息：设备型号、操作系统版本、屏幕分辨率、网络状态等，用于适配显示和保障服务稳定性。")
    AgreementBody("4. 日志信息：应用运行日志、崩溃报告，用于排查问题和改进性能。")

    AgreementTitle("二、信息使用方式")
    AgreementBody("1. 提供账号登录、壁纸浏览、收藏同步等核心功能。")
    AgreementBody("2. 基于您的浏览和收藏行为，通过推荐算法为您推送更感兴趣的内容。")
    AgreementBody("3. 进行安全风控验证，防范恶意注册、刷量等异常行为。")
    AgreementBody("4. 分析应用使用情况，持续优化产品体验。")

    AgreementTitle("三、信息存储与保护")
    AgreementBody("1. 您的信息存储于中华人民共和国境内的服务器中。")
    AgreementBody("2. 我们采用加密传输、权限管控、安全审计等技术手段保护您的信息安全。")
    AgreementBody("3. 仅授权人员在必要范围内访问您的信息，并签订保密义务。")
    AgreementBody("4. 如发生信息安全事件，我们将及时通知您并采取补救措施。")

    AgreementTitle("四、信息共享与披露")
    AgreementBody("1. 除以下情形外，我们不会向第三方共享您的个人信息：")
    // The bulleted sub-items are separate bodies indented with leading spaces. They therefore get
    // the same 4dp spacing as numbered clauses, not a nested layout.
    AgreementBody("   · 获得您的明确同意；")
    AgreementBody("   · 为完成壁纸下载等核心功能，与内容提供方共享必要信息；")
    AgreementBody("   · 法律法规要求或行政、司法机关依法要求。")
    AgreementBody("2. 我们不会将您的个人信息出售给任何第三方。")

    AgreementTitle("五、您的权利")
    AgreementBody("1. 查询与修改：您可在「账户」页面查看和修改个人信息。")
    AgreementBody("2. 删除与注销：您可随时删除收藏记录，或申请注销账号。注销后我们将删除您的个人信息。")
    AgreementBody("3. 撤回授权：您可在设备系统中关闭相关权限，关闭后部分功能可能受限。")

    AgreementTitle("六、未成年人保护")
    AgreementBody("如果您是未满18周岁的未成年人，请在监护人陪同下阅读本政策并使用本应用。我们不会主动收集未成年人的个人信息，如发现误收集将及时删除。")

    AgreementTitle("七、政策更新")
    AgreementBody("本政策可能根据法律法规或产品功能调整进行更新，更新后将在应用内通知您。若您不同意更新内容，可选择停止使用本应用。")

    AgreementTitle("八、联系我们")
    AgreementBody("如您对本政策有任何疑问或建议，可通过应用内反馈渠道联系我们，我们将在15个工作日内回复。")

    AgreementBody("最近更新日期：2026年6月")
}

// The names the Java callers use (AgreementDialogContent, AgreementDialogKt) for the parts above.
@Composable
internal fun UserAgreement() = UserAgreementText()

@Composable
internal fun PrivacyPolicy() = PrivacyPolicyText()

/**
 * The arguments are passed through positionally, so styling and click handling are identical to
 * TabSelector.
 */
@Composable
internal fun AgreementTab(text: String, selected: Boolean, onClick: () -> Unit) = TabSelector(text, selected, onClick)

@Composable
internal fun showAgreementTitle(title: String) = AgreementTitle(title)

@Composable
internal fun showAgreementBody(body: String) = AgreementBody(body)

@Composable
internal fun showAgreementSection(title: String) = AgreementSection(title)
