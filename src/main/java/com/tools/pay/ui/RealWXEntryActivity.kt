/*
 * Receives WeChat SDK callbacks. Both onCreate and onNewIntent hand the intent to PayCore.wxApi,
 * which calls back onReq or onResp. A response is forwarded to PayCore.onPayResponse, then the
 * screen closes.
 */
package com.tools.pay.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tools.pay.PayCore

class RealWXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PayCore.wxApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent returning the newest callback intent.
        setIntent(intent)
        PayCore.wxApi.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        resp?.let { PayCore.onPayResponse(resp) }
        finish()
    }
}
