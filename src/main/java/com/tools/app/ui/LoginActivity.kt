/*
 * Runs WeChat login. The login button works only with the agreement ticked, and it sends an auth
 * request through the WeChat SDK. The answer arrives as an intent, handled in onCreate or
 * onNewIntent, which calls onResp. A successful code is exchanged through AdApi.loginWeChat, and a
 * non-empty accessToken and the uid are written to PrefsStore preferences. Then MainActivity
 * starts with the Uri this screen was opened with. Any failure shows the same failed-to-login
 * toast.
 */
package com.tools.app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import app.ads.AdApi
import app.ads.PrefsStore
import com.hnzht.drama.doukan.R
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tools.app.base.BaseActivity
import com.tools.app.common.openPrivacyPolicy
import com.tools.app.common.openUserAgreement
import com.tools.app.common.showToastRes
import message.ApiResult
import message.JsonRequest
import org.json.JSONObject

/**
 * WeChat login. With the agreement ticked, the login button asks WeChat for an auth code; WeChat
 * answers through `.wxapi.WXEntryActivity` (an alias of this screen), the code is exchanged for a
 * session with the coin server, and the session is stored where the coin SDK reads it.
 */
class LoginActivity : BaseActivity(), IWXAPIEventHandler {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, uri: Uri? = null) {
            // The optional Uri travels as intent data and is handed on to MainActivity after a
            // successful login.
            val intent = Intent(context, LoginActivity::class.java).setData(uri)
            // Logout starts it from the application context.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Created and registered with the app id on first use, which is the handleIntent call at the
     * end of onCreate.
     */
    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id), false).apply {
            registerApp(getString(R.string.wx_app_id))
        }
    }
    private val agree by lazy { findViewById<CheckBox>(R.id.agree) }
    private var target: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // Read once here; onNewIntent does not change it, so a later callback intent does not
        // replace the target.
        target = intent.data
        agree.text = agreementText()
        agree.movementMethod = LinkMovementMethod.getInstance()
        findViewById<View>(R.id.login).setOnClickListener {
            if (!agree.isChecked) {
                showToastRes(R.string.login_agree_first)
                return@setOnClickListener
            }
            wxApi.sendReq(SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                state = "login"
            })
        }
        // Lets an instance started by the WeChat callback intent deliver the response to onResp.
        wxApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest intent before the SDK reads it.
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // Only an auth response with ERR_OK goes on to the server. Any other non-null response,
        // such as a cancel, shows the failure toast, and null is ignored.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            login(resp.code)
        } else if (resp != null) {
            showToastRes(R.string.failed_to_login)
        }
    }

    private fun login(code: String) {
        showLoading(getString(R.string.login_loading_tip))
        AdApi.loginWeChat(code, false, object : JsonRequest.Callback {
            override fun onSuccess(data: Any) {
                hideLoading()
                val session = data as? JSONObject
                val token = session?.optString("accessToken").orEmpty()
                // A session that is not a JSONObject or has an empty accessToken counts as a
                // failure, and nothing is stored.
                if (token.isEmpty()) {
                    showToastRes(R.string.failed_to_login)
                    return
                }
                // uid falls back to 0 when the session has none, since optLong returns 0 for a
                // missing key.
                PrefsStore.getDefault().prefs.edit().putString("lck_acctk", token)
                    .putLong("lck_uid", session!!.optLong("uid")).apply()
                MainActivity.start(this@LoginActivity, target)
                // Finishing here takes the login screen off the back stack once MainActivity has
                // started.
                finish()
            }

            override fun onError(error: ApiResult) {
                hideLoading()
                showToastRes(R.string.failed_to_login)
            }
        })
    }

    /** "同意《用户协议》和《隐私政策》" with the two names opening their pages. */
    private fun agreementText(): CharSequence {
        val builder = SpannableStringBuilder(getString(R.string.agree))
        val len = builder.length
        builder.append(getString(R.string.splash_privacy_step1_2))
        // The offsets count from len, the end of the agree prefix. If the appended text is
        // 《用户协议》和《隐私政策》, as the comment above shows, 1..5 and 8..12 cover exactly the two names
        // inside the brackets.
        builder.setSpan(link { openUserAgreement(this) }, len + 1, len + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(link { openPrivacyPolicy(this) }, len + 8, len + 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    /**
     * Each span runs its lambda when tapped; LinkMovementMethod, set in onCreate, makes the spans
     * respond to taps.
     */
    private fun link(open: () -> Unit) = object : ClickableSpan() {
        override fun onClick(widget: View) = open()
    }
}
