/*
 * Turns the coin SDK's callback-based captcha request into a suspend call and builds the reward
 * tip shown when an ad starts. requestReward resumes once with the result or null, and shows a
 * toast for any error message or tips text. showRewardTip highlights the tail of a string resource
 * in red and shows it as a big toast.
 */
package com.tools.app.common

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.hnzht.drama.doukan.R
import com.lorsalin.coin.sdk.CoinSdk
import com.tools.app.App
import kotlinx.coroutines.suspendCancellableCoroutine
import model.AdTask
import model.AdTaskResult
import org.json.JSONObject
import callback.Callback2
import message.ApiResult
import kotlin.coroutines.resume

/**
 * Suspends until requestCaptcha calls back. onError resumes with null and onSuccess with the
 * result. onMessage (after every answer) shows tips and resumes with null if nothing did.
 */
suspend fun requestReward(param: AdTask.RewardRequest): AdTaskResult? {
    return suspendCancellableCoroutine { cont ->
        CoinSdk.getInstance().requestCaptcha(param, object : Callback2<AdTaskResult> {
            override fun onError(msg: ApiResult) {
                if (!msg.clientMessage.isNullOrEmpty()) {
                    showToast(msg.clientMessage)
                }
                // Callers get null both on failure and when no reward object arrives, so null
                // means "no reward".
                cont.resume(null)
            }

            override fun onMessage(response: String?) {
                // Parsing failures are swallowed; a null response becomes "" and fails to parse,
                // so no tip is shown.
                runCatching {
                    val json = JSONObject(response ?: "")
                    val tips = json.optString("tips", "")
                    if (tips.isNotEmpty()) {
                        showToast(tips)
                    }
                }
                // isActive skips the resume when the continuation already completed or was
                // cancelled, because resuming twice throws.
                if (cont.isActive) cont.resume(null)
            }

            override fun onSuccess(reward: AdTaskResult) {
                cont.resume(reward)
            }
        })
    }
}


fun showRewardTip() {
    val spannable = SpannableString(App.instance.getString(R.string.watch_ad_to_get_reward_format))
    // Colours the last six characters; for a 20-character string the span covers 14 to 20. The
    // string must have at least six characters.
    val startIndex = spannable.length - 6
    spannable.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(App.instance,R.color.red)),
        startIndex,
        spannable.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    showBigToast(spannable)
}
