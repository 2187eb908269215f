// Stand-in (tests only): plays the WeChat app, the sign-in host this machine lacks, for the app's WeChat login.
// The app's side (WechatLoginHelper, WXEntryActivity, the open SDK's real sendReq/handleIntent) runs unchanged.
package standin.wechat

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * [install] puts WeChat on the Robolectric device: the package com.tencent.mm with the signature the open SDK checks
 * (the SDK's own constant). The SDK's sendReq then starts WeChat's entry activity with the auth request; Robolectric
 * records that start but launches nothing, so the test plays the user's turn in WeChat with [answer]: it takes the
 * recorded request and answers as WeChat does, a SendAuth.Resp to the requesting app's `<package>.wxapi.WXEntryActivity`
 * carrying a code from the stand-in server's WeChat authorize control (the server exchanges it at
 * /api/auth/wx-app-login), or errCode -2 (the user cancelled). Without [install] the SDK finds no WeChat.
 */
object WeChatStandIn {
    private const val WECHAT = "com.tencent.mm"
    private const val SDK_VERSION = 638058496

    fun install() {
        val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE")
            .apply { isAccessible = true }.get(null) as String
        val info = PackageInfo()
        info.packageName = WECHAT
        info.signatures = arrayOf(Signature(signature))
        info.applicationInfo = ApplicationInfo().also { it.packageName = WECHAT; it.metaData = Bundle() }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
    }

    /** Answers the auth request the app sent to WeChat; returns that request, or null when none was sent. */
    fun answer(cancel: Boolean = false, openid: String? = null): SendAuth.Req? {
        val started = shadowOf(RuntimeEnvironment.getApplication())
        var request: Intent? = started.nextStartedActivity
        // Started activities form a queue. Starts for other packages ahead of the request are
        // taken and dropped, and a later WeChat start stays queued for the next answer.
        while (request != null && request.component?.packageName != WECHAT) request = started.nextStartedActivity
        if (request == null || request.getIntExtra("_wxapi_command_type", 0) != 1) return null
        val req = SendAuth.Req(request.extras)
        val resp = SendAuth.Resp()
        resp.transaction = req.transaction
        resp.state = req.state
        if (cancel) resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL
        else { resp.errCode = BaseResp.ErrCode.ERR_OK; resp.code = authorize(openid) }
        val appPackage = request.getStringExtra("_mmessage_appPackage")!!
        val content = request.getStringExtra("_mmessage_content")!!.replace("weixin://sendreq", "weixin://sendresp")
        val answer = Intent().setClassName(appPackage, "$appPackage.wxapi.WXEntryActivity")
            .putExtras(Bundle().also(resp::toBundle))
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_sdkVersion", SDK_VERSION)
            .putExtra("_mmessage_appPackage", WECHAT)
            .putExtra("_mmessage_content", content)
            // the message checksum WeChat computes, with the SDK's own function
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, SDK_VERSION, WECHAT))
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(answer.component!!.className) as Class<Activity>, answer).setup()
        return req
    }

    /** WeChat's sign-in service: the stand-in server's authorize control issues a single-use code. */
    private fun authorize(openid: String?): String {
        val c = URL("https://auth-server.example/standin/wechat/authorize").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write((if (openid == null) "{}" else """{"openid":"$openid"}""").toByteArray()) }
        val text = c.inputStream.use { it.readBytes().decodeToString() }
        // This reads only the input stream, so a status of 400 or more surfaces as an IOException
        // from HttpURLConnection and not as the server's message.
        return Json.parseToJsonElement(text).jsonObject.getValue("data").jsonObject.getValue("code").jsonPrimitive.content
    }
}
