/*
 * Receives WeChat OpenSDK callbacks in an activity that shows nothing. The first intent, from
 * onCreate, and any later one, from onNewIntent, both go to handleIntent, which calls onReq or
 * onResp on this object. Only a SendAuth response is forwarded, as a broadcast. Every callback
 * path ends in finish().
 */
package com.prisanex.rn.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.prisanex.rn.util.WechatLoginHelper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * 微信回调入口（微信开放 SDK 约定：<包名>.wxapi.WXEntryActivity，exported）。
 * 把授权结果以广播 com.prisanex.rn.WX_LOGIN_RESULT（code、errCode）交给 WeChatLoginReceiver；
 * 微信的错误码移出助手自己的 -1～-4（见 WechatLoginHelper.WECHAT_CODE_OFFSET）。
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so getIntent() returns the one now being handled, not the one
        // that started the activity.
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        // An intent that is not WeChat's answer is dropped.
        if (!WechatLoginHelper.api(this).handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp) {
            // setPackage confines delivery to receivers inside this app's own package.
            sendBroadcast(
                Intent(WechatLoginHelper.ACTION_LOGIN_RESULT)
                    .setPackage(packageName)
                    .putExtra("code", resp.code)
                    .putExtra("errCode", if (resp.errCode == BaseResp.ErrCode.ERR_OK) 0 else resp.errCode - WechatLoginHelper.WECHAT_CODE_OFFSET)
            )
        }
        finish()
    }
}
