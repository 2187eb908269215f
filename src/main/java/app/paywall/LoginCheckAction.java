/*
 * Checks the stored login token before starting a purchase. A null token sets message to 请先登录 (log
 * in first), a blank one sets 登录状态异常 (login state abnormal), and any other token launches the
 * payment flow in the given coroutine scope. That flow receives the client, the success callback,
 * the context, both states, the token, the Json instance and the purchase type. The two-string
 * call shape matches what PurchaseAction sends, such as ("weekly", "").
 */
package app.paywall;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.prisanex.rn.ui.components.AlipayPaymentFlow;

import io.ktor.client.HttpClient;

import kotlin.text.StringsKt;

import kotlinx.serialization.json.Json;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoginCheckAction implements Function2 {
    public final Context context;
    /**
     * This is the state through which both error texts reach the screen, and it is also handed to
     * the payment flow.
     */
    public final MutableState<String> message;
    public final CoroutineScope scope;
    public final HttpClient client;
    /**
     * The token is captured at construction, so a login that happens after this object is built is
     * not seen until a new instance is made.
     */
    public final String token;
    public final Function0<Unit> onSuccess;
    /**
     * This state is never written here; it is only handed to the payment flow.
     */
    public final MutableState<Boolean> resultState;
    public final boolean autoDownload;
    public final Json json;

    public LoginCheckAction(String str, CoroutineScope coroutineScope, MutableState<String> mutableState, HttpClient httpClient, boolean z, Function0<Unit> function0, Context context, MutableState<Boolean> mutableState2, Json json) {
        this.token = str;
        this.scope = coroutineScope;
        this.message = mutableState;
        this.client = httpClient;
        this.autoDownload = z;
        this.onSuccess = function0;
        this.context = context;
        this.resultState = mutableState2;
        this.json = json;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final String type = (String) obj;
        final String unused = (String) obj2;
        // Both strings must be non-null even though only the first is used, so passing null throws
        // before the token is examined.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(unused, "<unused var>");
        String currentToken = this.token;
        if (currentToken == null) {
            this.message.setValue("请先登录");
        } else {
            // The payment only starts for a non-blank login token
            if (!StringsKt.isBlank(currentToken)) {
                // The token read at entry is handed to the flow with the type, and this method
                // returns without waiting for the launched work.
                // mockMode stays off: a mock-pay answer never counts as a purchase (autoDownload is no mode).
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlipayPaymentFlow(this.client, false, this.onSuccess, this.context, this.resultState, this.message, currentToken, this.json, type, null));
                return Unit.INSTANCE;
            }
            // For example, a token of "   " is blank, so no coroutine starts and only this message
            // is set.
            this.message.setValue("登录状态异常");
        }
        return Unit.INSTANCE;
    }
}
