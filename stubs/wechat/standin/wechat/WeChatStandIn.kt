// Stand-in (tests only): plays the WeChat app, the sign-in host this machine lacks, for the app's WeChat login.
// The app's side (WechatLoginHelper, WXEntryActivity, the open SDK's real sendReq/handleIntent) runs unchanged.
package standin.wechat

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
 * [install] puts WeChat on the Robolectric device: the package com.tencent.mm with the signature the open SDK
 * checks, and WeChat's token provider, which the SDK's sendReq queries right before it starts WeChat's entry
 * activity. Robolectric records started activities but launches none, so on that query the stand-in takes the
 * started intent on the next main-loop turn and answers as WeChat does: a SendAuth.Resp to the requesting app's
 * `<package>.wxapi.WXEntryActivity`, carrying a code from the stand-in server's WeChat authorize control (the
 * server exchanges it at /api/auth/wx-app-login), or errCode -2 (user cancel) when the test asked for a cancel.
 * Without install the SDK finds no WeChat and the app reports that WeChat can't be launched.
 */
object WeChatStandIn {
    private const val WECHAT = "com.tencent.mm"
    private const val SDK_VERSION = 638058496
    private var openid: String? = null
    private var cancel = false

    /** Auth requests WeChat received (scope, state), in order. */
    val requests = mutableListOf<SendAuth.Req>()

    fun install(openid: String? = null, cancel: Boolean = false) {
        this.openid = openid
        this.cancel = cancel
        requests.clear()
        val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
        val info = PackageInfo()
        info.packageName = WECHAT
        info.signatures = arrayOf(Signature(signature))
        info.applicationInfo = ApplicationInfo().also { it.packageName = WECHAT; it.metaData = Bundle() }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
        Robolectric.setupContentProvider(TokenProvider::class.java, "com.tencent.mm.sdk.comm.provider")
    }

    /** WeChat's provider content://com.tencent.mm.sdk.comm.provider: hands out the SDK token. */
    class TokenProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            Handler(Looper.getMainLooper()).post { answerStartedRequest() }
            return MatrixCursor(arrayOf("token")).apply { addRow(arrayOf("standin-token")) }
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private fun answerStartedRequest() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var request: Intent? = app.nextStartedActivity
        while (request != null && request.component?.packageName != WECHAT) request = app.nextStartedActivity
        if (request == null || request.getIntExtra("_wxapi_command_type", 0) != 1) return
        val req = SendAuth.Req(request.extras)
        requests += req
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
            // the SDK's own message checksum, the one WeChat computes
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, SDK_VERSION, WECHAT))
        @Suppress("UNCHECKED_CAST")
        val entry = Class.forName(answer.component!!.className) as Class<android.app.Activity>
        Robolectric.buildActivity(entry, answer).setup()
    }

    /** WeChat's sign-in service: the stand-in server's authorize control issues a single-use code. */
    private fun authorize(openid: String?): String {
        val c = URL("https://auth-server.example/standin/wechat/authorize").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write((if (openid == null) "{}" else """{"openid":"$openid"}""").toByteArray()) }
        val text = c.inputStream.use { it.readBytes().decodeToString() }
        return Json.parseToJsonElement(text).jsonObject.getValue("data").jsonObject.getValue("code").jsonPrimitive.content
    }
}
