/*
 * Renders the membership purchase screen: a top bar with a back button, three plan cards, two info
 * cards, a pay button and a result dialog. The screen keeps three remembered state holders for the
 * selected plan, the processing flag and the result message. It passes the holders themselves to
 * the action objects, which write back into them, so the button's enabled state and the dialog
 * follow whatever those actions set. fetchMembershipMessage turns the membership endpoint's reply
 * into display text, and refreshMembership reloads the user through the activity's HomeViewModel.
 */
@file:JvmName("VipScreenKt")

package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import app.auth.HomeViewModel
import app.paywall.FolderCreateAction
import app.paywall.LoginCheckAction
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.theme.PrimaryColor

import com.prisanex.rn.data.api.HttpClientProvider
import com.prisanex.rn.ui.screens.MembershipResponse

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header

import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

@JvmField
val httpClient: HttpClient = HttpClientProvider.client

/**
 * A null or blank userToken sends the pay button down the LoginCheckAction path; onBack runs only
 * from the back icon.
 */
@Composable
fun VipScreen(userToken: String?, onBack: () -> Unit) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // The MutableState holders are kept as vals because the action objects receive the holder and
    // set its value from their coroutines; the delegated vars read the same holder, so those
    // writes recompose this screen.
    val vipTypeState = remember { mutableStateOf<String?>(null) }
    var selectedVipType by vipTypeState
    val processingState = remember { mutableStateOf(false) }
    var isProcessing by processingState
    val resultState = remember { mutableStateOf<String?>(null) }
    var resultMessage by resultState
    // Decoding ignores unknown keys, so replies carrying extra fields still parse; this instance
    // is handed to both actions.
    val json = Json { ignoreUnknownKeys = true }
    // remember keeps the same top-level client across recompositions.
    val client = remember { httpClient }

    Column(
        modifier = Modifier.fillMaxSize().background(Color(0xFFF5F5F5)),
        verticalArrangement = Arrangement.Top
    ) {
        // The outer column fills the whole window, so this spacer, sized to the status bar inset,
        // keeps the top bar below it.
        Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))

        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onBack, modifier = Modifier.size(40.dp)) {
                javaContent(VipBackIconLambda.INSTANCE, currentComposer)
            }
            Text("开通会员", color = Color(0xFF1D1D1D), fontWeight = FontWeight.Bold,
                fontSize = 18.sp, textAlign = TextAlign.Center, modifier = Modifier.weight(1f))
            // An empty 40 dp box matches the back button's width, so the weighted title stays
            // centred across the full row.
            Spacer(Modifier.size(40.dp))
        }

        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(24.dp))
            Text("极光会员", color = Color(0xFF333333), fontSize = 28.sp, fontWeight = FontWeight.Black)
            Spacer(Modifier.height(8.dp))
            Text("解锁无限下载，享受高清壁纸", color = Color(0xFF999999), fontSize = 14.sp)
            Spacer(Modifier.height(32.dp))

            // Each card compares selectedVipType with its own plan key, and a tap writes that key,
            // so at most one card is selected. Initially the value is null and no card is
            // selected; tapping the weekly card stores "weekly", and only that card then renders
            // as selected.
            VipCard("按次购买", "¥1", "/次", "购买后24小时内可下载1张壁纸",
                listOf("24小时内下载1张", "高清原图下载"),
                selectedVipType == "single") { selectedVipType = "single" }
            Spacer(Modifier.height(16.dp))

            VipCard("周会员", "¥7", "/周", "每天可下载 20 张高清壁纸",
                listOf("每日 20 张下载额度", "高清原图下载", "无广告体验"),
                selectedVipType == "weekly") { selectedVipType = "weekly" }
            Spacer(Modifier.height(16.dp))

            // Only this card passes true for highlighted; the other two rely on the default false.
            VipCard("半年会员", "¥30", "/半年", "无限下载所有壁纸",
                listOf("无限下载，不限次数", "高清原图下载", "无广告体验", "所有分类自由访问"),
                selectedVipType == "half_year", true) { selectedVipType = "half_year" }
            Spacer(Modifier.height(16.dp))

            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White)
            ) {
                Text("支付方式", modifier = Modifier.padding(16.dp), fontSize = 14.sp)
            }
            Spacer(Modifier.height(16.dp))
            // The content lambda is called with this ColumnScope as its receiver, through the
            // three-argument javaContent bridge.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White)
            ) { javaContent(VipMembershipInfoLambda.INSTANCE, this, currentComposer) }
            Spacer(Modifier.height(32.dp))

            // The button is enabled only while a plan is chosen and no request is running. With
            // selectedVipType null, or with isProcessing set to true by an action, a tap does
            // nothing.
            Button(
                onClick = {
                    // Guests and blank tokens get the login prompt; a session pays for the chosen plan.
                    if (userToken.isNullOrBlank()) LoginCheckAction(userToken, coroutineScope, resultState, client, false, {}, context, processingState, json).invoke(selectedVipType ?: "", "")
                    else FolderCreateAction(userToken, coroutineScope, vipTypeState, processingState, client, json, context, resultState).invoke()
                },
                enabled = selectedVipType != null && !isProcessing,
                modifier = Modifier.fillMaxWidth().height(52.dp),
                shape = RoundedCornerShape(26.dp),
                colors = ButtonDefaults.buttonColors(containerColor = PrimaryColor)
            ) { Text("确认支付") }
            Spacer(Modifier.height(40.dp))
        }
    }

    // The dialog appears whenever an action stores text in resultState; both dismissing and the
    // confirm button set it back to null, which removes the dialog on the next recomposition.
    if (resultMessage != null) {
        AlertDialog(
            onDismissRequest = { resultMessage = null },
            confirmButton = { TextButton(onClick = { resultMessage = null }) { javaContent(ActionContent.INSTANCE, this, currentComposer) } },
            title = { Text("提示") },
            text = { Text(resultMessage ?: "") },
            containerColor = Color.White
        )
    }
}

/**
 * Selection changes only the styling: a light tinted background and a 2 dp border in place of
 * white and 1 dp. The whole card is the click target.
 */
@Composable
private fun VipCard(label: String, price: String, subtitle: String, desc: String,
             features: List<String>, selected: Boolean, highlighted: Boolean = false, onClick: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = if (selected) Color(0xFFFFF0F0) else Color.White),
        border = CardDefaults.outlinedCardBorder().copy(width = if (selected) 2.dp else 1.dp)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(label, fontWeight = FontWeight.Bold)
            Row(verticalAlignment = Alignment.Bottom) {
                Text(price, fontSize = 28.sp, fontWeight = FontWeight.Black)
                Text(subtitle, fontSize = 14.sp)
            }
            Text(desc, fontSize = 14.sp)
            // One small text line per feature, in list order; an empty list adds no lines.
            features.forEach { Text(it, fontSize = 12.sp) }
        }
    }
}

/**
 * Sends a GET with the token as a Bearer Authorization header and decodes the body as
 * MembershipResponse. Every path returns display text, and any Exception from the request or
 * decoding becomes the network-error string, so callers never see a throw of that type.
 */
suspend fun fetchMembershipMessage(client: HttpClient, userToken: String): String {
    return try {
        val response = client.get("https://payments.example/api/pay/membership") {
            header("Authorization", "Bearer $userToken")
        }
        val data = response.body<MembershipResponse>()
        if (data.code == 200) {
            val m = data.data?.membership
            if (m != null) {
                // Maps the plan key to a display name, and any unrecognised key gets the generic
                // name. take(10) keeps at most the first ten characters of endDate, and a shorter
                // value is kept whole.
                val typeName = when (m.type) {
                    "single" -> "单次会员"; "weekly" -> "周会员"; "half_year" -> "半年会员"; else -> "会员"
                }
                "支付成功！会员已开通\n类型：$typeName\n到期：${m.endDate.take(10)}\n剩余：${m.remainingDays}天"
            } else "未查询到会员信息"
        } else {
            // For a non-200 code the server's message is shown as is, and the fixed fallback is
            // used only when that message is empty.
            data.message.ifEmpty { "查询会员信息失败" }
        }
    } catch (_: Exception) {
        "网络错误"
    }
}

/** Re-reads the membership of the activity's view model after a payment (isVIP / canUse). */
fun refreshMembership(context: Context, token: String?) {
    (context as? ComponentActivity)?.let { ViewModelProvider(it)[HomeViewModel::class.java].loadUser(token) }
}

// The screen's Java lambdas (VipBackIconLambda, VipMembershipInfoLambda, ActionContent) through their plain
// Function bridges: Kotlin would add a second composer to their @Composable-annotated Java invoke.
@Suppress("UNCHECKED_CAST")
private fun javaContent(lambda: Any, composer: Composer) {
    (lambda as (Any?, Any?) -> Any?)(composer, 0)
}

/**
 * This is the receiver variant of the bridge: the scope goes first, then the composer, and the
 * trailing 0 fills the changed-flags argument.
 */
@Suppress("UNCHECKED_CAST")
private fun javaContent(lambda: Any, scope: Any, composer: Composer) {
    (lambda as (Any?, Any?, Any?) -> Any?)(scope, composer, 0)
}

/** The recompose entry of VipCard (TextArgsLambda): the card again with the saved arguments. */
fun recomposeVipCard(label: String, price: String, subtitle: String, desc: String, features: List<String>,
                     selected: Boolean, highlighted: Boolean, onClick: () -> Unit, changed: Int, changed1: Int, composer: Composer) {
    // Wraps the VipCard call in a composable lambda and invokes it through its (Composer, Int)
    // function form. The two changed masks are merged with a bitwise or, so a bit set in either
    // one counts as changed.
    val card: @Composable () -> Unit = { VipCard(label, price, subtitle, desc, features, selected, highlighted, onClick) }
    @Suppress("UNCHECKED_CAST")
    (card as (Composer, Int) -> Unit)(composer, changed or changed1)
}
