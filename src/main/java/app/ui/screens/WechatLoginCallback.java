/*
 * Receives a WeChat authorization result as an error code and an authorization code, and branches
 * on both. Error code 0 with a non-null authorization code launches WxLoginCoroutine in the scope,
 * passing it the view model, the completion callback and both state objects. Every other pair
 * clears loading and writes a failure message that includes the string from
 * WechatLoginHelper.getSelfSignatureMd5.
 */
package app.ui.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.auth.AuthViewModel;

import com.prisanex.rn.util.WechatLoginHelper;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** 微信授权回调：成功时用 code 登录，失败时按错误码提示 */
public final class WechatLoginCallback implements Function2 {
    public final CoroutineScope scope;
    public final Context context;
    public final AuthViewModel authViewModel;
    public final Function0 onDone;
    public final MutableState messageState;
    public final MutableState loadingState;

    public WechatLoginCallback(CoroutineScope scope,
            Context context,
            AuthViewModel authViewModel,
            Function0 onDone,
            MutableState messageState,
            MutableState loadingState) {
        this.scope = scope;
        this.context = context;
        this.authViewModel = authViewModel;
        this.onDone = onDone;
        this.messageState = messageState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        AuthViewModel authViewModel = this.authViewModel;
        Function0 onDone = this.onDone;
        MutableState messageState = this.messageState;
        MutableState loadingState = this.loadingState;
        // The first argument must be a non-null Integer; unboxing a null throws before any branch
        // runs.
        int errCode = (Integer) o;
        String wxCode = (String) o1;
        // Both conditions are needed. For example, errCode 0 with a null code falls to the default
        // message "微信授权取消(code=0,...)".
        if (errCode == 0 && wxCode != null) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WxLoginCoroutine(wxCode, authViewModel, onDone, messageState, loadingState, null));
        } else {
            // Loading is cleared only on failure; on success it is left to the launched coroutine.
            loadingState.setValue(false);
            String sig = WechatLoginHelper.INSTANCE.getSelfSignatureMd5(context);
            String msg = switch (errCode) {
                case -1 -> "微信SDK初始化失败(签名:" + sig + ")";
                case -2 -> "微信SDK未初始化(签名:" + sig + ")";
                case -3 -> "无法拉起微信(签名:" + sig + ")";
                case -4 -> "微信登录异常(签名:" + sig + ")";
                default -> "微信授权取消(code=" + errCode + ",签名:" + sig + ")";
            };
            messageState.setValue(msg);
        }
        return Unit.INSTANCE;
    }
}
