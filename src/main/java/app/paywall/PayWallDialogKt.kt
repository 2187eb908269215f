/*
 * Shows a modal paywall with three purchase buttons and turns a tap into a billing-order request,
 * then reports the outcome in the dialog. Each button calls onPurchase with a plan type and price.
 * onPurchase launches a coroutine that builds the order, sends it through the shared client and
 * parses the reply. Two remembered states drive the UI: loading disables the buttons and dismissal
 * and shows a progress bar, and hint holds the result message. The second overload maps the
 * callers' alias parameters onto the first.
 */
@file:JvmName("PayWallDialogKt")

package app.paywall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import app.ui.screens.refreshMembership
import com.prisanex.rn.data.api.HttpClientProvider

import io.ktor.client.HttpClient

import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * One HttpClient from HttpClientProvider, shared by every dialog instance in this file rather than
 * built per call.
 */
private val client: HttpClient = HttpClientProvider.client

@Composable
fun PayWallDialog(token: String?, onDismiss: () -> Unit, onPaid: () -> Unit) {
    val context = LocalContext.current
    // The scope is tied to the dialog's composition, so purchase coroutines launched from it are
    // cancelled if the dialog leaves the screen.
    val scope = rememberCoroutineScope()
    val loading = remember { mutableStateOf(false) }
    // A null hint hides the message row; any non-null string is shown under the buttons.
    val hint = remember { mutableStateOf<String?>(null) }
    val json = Json { ignoreUnknownKeys = true }
    // true when the backend base URL points at a local/dev host
    val prod = "https://api.example".contains("10.10.1.138") || "https://api.example".contains("localhost") || "https://api.example".contains("127.0.0.1")
    //变现总入口
    val onPurchase: (Int, Double) -> Unit = { type, price ->
        scope.launch {
            // Setting loading first disables all buttons, which keeps a second tap from sending a
            // duplicate order while this one is in flight.
            loading.value = true
            // Clears the previous attempt's message so a stale result does not show during the new
            // request.
            hint.value = null
            runCatching {
                val order = EntitySubscriptionBillingOrder().apply {
                    amount = "100"
                    rechargeMoney = price
                    // Only type 1 maps to 1, and every other type maps to 2; the half-year button
                    // sends type 3, so its order carries rechargeType 2 and rechargeMoney 9.0.
                    rechargeType = when (type) {
                        1 -> 1
                        2 -> 2
                        else -> 2
                    }
                }
                val resp = client.subscribeBillingOrder(token, order)
                if (prod) println("subscribeBillingOrder prod=$prod body=$resp")
                // The reply body is decoded as ServerCommonEntity, and unknown keys are ignored so
                // extra server fields do not throw.
                val r = json.decodeFromString(ServerCommonEntity.serializer(), resp)
                // Either code 1 or code 200 counts as success; any other code falls through to the
                // wrapped-result check below.
                if (r.code == 1 || r.code == 200) {
                    hint.value = "开通成功"
                    if (prod) println("订阅成功，接下来可以正常使用了")
                    // refreshMembership runs before onPaid, so the caller's paid callback comes
                    // after it.
                    refreshMembership(context, token)
                    onPaid()
                } else {
                    // the result may also be wrapped in a data field
                    runCatching {
                        // A reply that does not fit SubscriptionWrapper throws here and is caught
                        // by getOrElse below rather than by the outer failure handler.
                        val wrapper = json.decodeFromString(SubscriptionWrapper.serializer(), resp)
                        val ok = wrapper.data.isSuccess
                        if (ok) {
                            hint.value = "开通成功"
                            if (prod) println("订阅成功，接下来可以正常使用了")
                            refreshMembership(context, token)
                            onPaid()
                        } else {
                            hint.value = "开通失败"
                            if (prod) println("订阅失败，请稍后再试")
                        }
                    }.getOrElse {
                        // Falls back to the server's message, or the generic failure text when
                        // that message is empty.
                        hint.value = r.message.ifEmpty { "开通失败" }
                        if (prod) println("订阅失败，请稍后再试")
                    }
                }
            }.onFailure {
                // Network errors, decode failures of the first parse, and exceptions thrown from
                // refreshMembership or onPaid all end here with the generic failure text.
                hint.value = "开通失败"
            }
            // Runs after both success and failure because runCatching swallows the exception, so
            // the buttons are always re-enabled.
            loading.value = false
        }
    }

    // Tapping outside or pressing back does nothing while an order is in flight.
    Dialog(onDismissRequest = { if (!loading.value) onDismiss() }) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White)
        ) {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Text("解锁无限下载", fontSize = 18.sp, fontWeight = FontWeight.Bold, color = Color(0xFF333333))
                    Spacer(modifier = Modifier.weight(1f))
                    IconButton(onClick = onDismiss, enabled = !loading.value, modifier = Modifier.size(32.dp)) { Text("✕") }
                }
                Spacer(Modifier.height(16.dp))

                // Each button passes a plan type and a price, for example (2, 1.0) for the weekly
                // card, and all three are disabled while loading.
                Button(
                    onClick = { onPurchase(1, 9.0) },
                    enabled = !loading.value,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFF0F0F0), contentColor = Color(0xFF333333))
                ) { Text("单端(将被封号)  ¥9.00", fontWeight = FontWeight.Bold) }
                Spacer(Modifier.height(8.dp))
                Button(
                    onClick = { onPurchase(2, 1.0) },
                    enabled = !loading.value,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFE60023))
                ) { Text("周卡  ¥1.00") }
                Spacer(Modifier.height(8.dp))
                Button(
                    onClick = { onPurchase(3, 9.0) },
                    enabled = !loading.value,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFFF6600))
                ) { Text("半年卡  ¥9.00") }

                if (hint.value != null) {
                    Spacer(Modifier.height(12.dp))
                    // The colour is chosen by whether the message contains 成功, so any success text
                    // shows green and every other text shows red.
                    Text(hint.value!!, color = if (hint.value!!.contains("成功")) Color(0xFF4A6B4A) else Color(0xFF8B2C1F), fontSize = 14.sp, fontWeight = FontWeight.Medium, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
                }
                if (loading.value) {
                    Spacer(Modifier.height(8.dp))
                    LinearProgressIndicator(modifier = Modifier.fillMaxWidth(), color = Color(0xFFE60023))
                }
            }
        }
    }
}

/**
 * The same dialog under the names its callers use: the token (token, tk, textHead, selectedCategory), the dismissal
 * (onDismiss, onDismissRequest, fvpClick) and the paid callback (onPaid, onSuccess, onClosePaywall,
 * onUnlockSuccess, buyDiamond).
 */
@Composable
fun PayWallDialog(
    token: String? = null, tk: String? = null, textHead: String? = null, selectedCategory: String? = null,
    onDismiss: (() -> Unit)? = null, onDismissRequest: (() -> Unit)? = null, fvpClick: (() -> Unit)? = null,
    onPaid: (() -> Unit)? = null, onSuccess: (() -> Unit)? = null, onClosePaywall: (() -> Unit)? = null,
    onUnlockSuccess: (() -> Unit)? = null, buyDiamond: (() -> Unit)? = null,
) {
    // The first non-null alias wins in the order listed: with token null and tk "abc", "abc" is
    // used. If all four are null, null is passed. Missing callbacks become no-op lambdas.
    PayWallDialog(token ?: tk ?: textHead ?: selectedCategory, onDismiss ?: onDismissRequest ?: fvpClick ?: {},
        onPaid ?: onSuccess ?: onClosePaywall ?: onUnlockSuccess ?: buyDiamond ?: {})
}
