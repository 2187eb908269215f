/*
 * Wraps the WeChat OpenSDK in a process-wide object, and init must run first to store the
 * application context and the api. sendLoginRequest then checks both, registers a receiver for the
 * result broadcast and sends a SendAuth request. Each failure path reports one fixed code through
 * the callback exactly once and returns.
 */
package com.prisanex.rn.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.download.WeChatLoginReceiver
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.security.MessageDigest

/**
 * 微信登录：通过微信开放 SDK 拉起微信授权（SendAuth，scope snsapi_userinfo）。
 * 微信把结果交给 [com.prisanex.rn.wxapi.WXEntryActivity]，它再广播 [ACTION_LOGIN_RESULT]
 * （extras code / errCode），由 [WeChatLoginReceiver] 转给回调。
 * 回调的 errCode：0 成功（带 code），-1 SDK 初始化失败，-2 SDK 未初始化，-3 无法拉起微信，
 * 其余为微信返回的错误码减去 [WECHAT_CODE_OFFSET]（如取消 -2 → -102），不与上面的码相混。
 */
object WechatLoginHelper {
    /** The app's WeChat AppID. The tree names none; put the AppID registered with WeChat here. */
    const val APP_ID = "wx0000000000000000"
    /**
     * The receiver's filter matches only this action.
     */
    const val ACTION_LOGIN_RESULT = "com.prisanex.rn.WX_LOGIN_RESULT"
    const val WECHAT_CODE_OFFSET = 100

    @SuppressLint("StaticFieldLeak")
    private var appContext: Context? = null
    /**
     * Null until init runs.
     */
    private var api: IWXAPI? = null

    /** Creates the SDK api (checking WeChat's signature) and registers the app with WeChat. */
    fun init(context: Context): Boolean {
        val app = context.applicationContext
        appContext = app
        val wxApi = WXAPIFactory.createWXAPI(app, APP_ID, true)
        api = wxApi
        // The api is kept even when registration fails; the result is only returned.
        return wxApi.registerApp(APP_ID)
    }

    /** Sends the auth request; [callback] gets (errCode, code) once WeChat answers or the request fails. */
    fun sendLoginRequest(callback: (Int, String?) -> Unit) {
        val context = appContext
        val wxApi = api
        // The checks run in this order, so an uninitialised helper reports -2 even when WeChat is
        // missing.
        if (context == null || wxApi == null) { callback(-2, null); return }
        if (!wxApi.isWXAppInstalled) { callback(-3, null); return }
        if (!wxApi.registerApp(APP_ID)) { callback(-1, null); return }
        // The receiver unregisters itself when the result arrives.
        val receiver = WeChatLoginReceiver(callback, context)
        // RECEIVER_NOT_EXPORTED lets only broadcasts from this app reach the receiver. It is
        // registered before the request is sent, so no answer can arrive unheard.
        ContextCompat.registerReceiver(context, receiver, IntentFilter(ACTION_LOGIN_RESULT), ContextCompat.RECEIVER_NOT_EXPORTED)
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "prisanex_login"
        // When the request cannot be sent, the receiver is removed here so it does not stay
        // registered, and -3 is reported.
        if (!wxApi.sendReq(req)) {
            context.unregisterReceiver(receiver)
            callback(-3, null)
        }
    }

    /** The api the entry activity hands WeChat's answer to (created on demand after a restart). */
    fun api(context: Context): IWXAPI = api ?: WXAPIFactory.createWXAPI(context.applicationContext, APP_ID, true)

    /** MD5 of this app's signing certificate, lower-case hex as WeChat's console shows it; "" if unknown. */
    @Suppress("DEPRECATION")
    fun getSelfSignatureMd5(context: Context): String = try {
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        val signature = info.signatures?.firstOrNull()
        // Each digest byte becomes two lower-case hex digits, so 0x0A gives "0a" and the 16-byte
        // digest gives a 32-character string.
        if (signature == null) "" else MessageDigest.getInstance("MD5").digest(signature.toByteArray()).joinToString("") { "%02x".format(it) }
    } catch (e: Exception) {
        ""
    }
}
