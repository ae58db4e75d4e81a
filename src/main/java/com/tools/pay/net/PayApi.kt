/*
 * Wraps the payment server's HTTP endpoints as suspend functions covering VIP subscription,
 * purchases, audit login, pay channel config, payment signing, user info and recharge, plus one
 * blocking anonymous login. Each suspend function builds an OkHttp request, enqueues it on
 * client() and suspends in suspendCancellableCoroutine until a Callback resumes the continuation.
 * Most endpoints have their own Callback class that reads the body, parses it with gson() into
 * ApiResponse of the expected type, logs a non-ignored error and resumes with its data field. A
 * transport failure, non-2xx status, empty body or exception while parsing resumes with null, so
 * these functions report failure as null rather than by throwing.
 */
package com.tools.pay.net

import androidx.annotation.WorkerThread
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.tools.pay.net.gson.gson
import com.tools.pay.utils.log
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import model.BuyRecord
import model.PayChannelConfig
import model.PayOrder
import model.RechargeItem
import model.UserInfo
import model.VipItem
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume

/**
 * Declares no fields of its own, so calls share only what client() and gson() return.
 */
object PayApi {

    /**
     * Resumes a subscribeVip call with the server's PayOrder or with null; OkHttp calls onResponse
     * or onFailure on its own dispatcher thread, never both.
     */
    class VipCallback(private val cont: CancellableContinuation<PayOrder?>) : Callback {
        override fun onResponse(call: Call, response: Response) {
            // The whole if/let expression below is evaluated first, so resume is called once with
            // its final value.
            cont.resume(
                (if (response.isSuccessful) {
                    // The body can be read only once; a missing or unreadable body is treated like
                    // an empty one and yields null below.
                    runCatching { response.body?.string() }.getOrNull() ?: ""
                } else {
                    // An unsuccessful body is never read, so the response is closed here to
                    // release the connection; on success, string() consumes and closes the body
                    // instead.
                    response.close()
                    ""
                }).let { body ->
                    if (body.isEmpty()) return@let null
                    try {
                        // The anonymous TypeToken subclass keeps the generic argument at runtime;
                        // without it Gson could not know that data is a PayOrder.
                        val result = gson().fromJson<ApiResponse<PayOrder>>(body, object :
                            TypeToken<ApiResponse<PayOrder>>() {}.type)
                        // An error does not suppress data: a body carrying both an error and a
                        // data object still resumes with that data, and errors for which
                        // isIgnored() is true are not logged.
                        if (result?.error != null && result.error.isIgnored().not()) {
                            log(result.error.toString())
                        }
                        // Whitespace-only or literal null JSON makes result null, which also
                        // resumes with null.
                        result?.data
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                },
            )
        }

        /**
         * Connection errors, timeouts and call cancellation all arrive here and resume with null,
         * the same value as a bad response.
         */
        override fun onFailure(call: Call, e: IOException) {
            cont.resume(null)
        }
    }

    /**
     * Sends a VIP subscription order and suspends until the server's PayOrder arrives or the call
     * fails with null.
     */
    suspend fun subscribeVip(
        vipType: Int, payChannel: Int, isTrial: Boolean, isSub: Boolean
    ): PayOrder? {
        // Booleans become 1 or 0 and payType is always 1; for example isTrial = true, isSub =
        // false gives trial = 1 and sign = 0.
        val map = mapOf("vipType" to vipType,
            "payChannel" to payChannel,
            "trial" to (1.takeIf { isTrial } ?: 0),
            "payType" to 1,
            "sign" to (1.takeIf { isSub } ?: 0))
        // Suspends the caller until the callback resumes; the network work runs on OkHttp's
        // threads, not the caller's.
        return suspendCancellableCoroutine { cont ->
            val request = Request.Builder().url("https://api.example/api/v1/vip").post(jsonBody(map)).build()
            client().newCall(request).enqueue(
                VipCallback(cont)
            )
        }
    }

    /**
     * Same response handling as VipCallback, but data is read as a list of VipItem.
     */
    class VipListCallback(private val cont: CancellableContinuation<List<VipItem>?>) : Callback {
        override fun onResponse(call: Call, response: Response) {
            cont.resume(
                (if (response.isSuccessful) {
                    runCatching { response.body?.string() }.getOrNull() ?: ""
                } else {
                    response.close()
                    ""
                }).let { body ->
                    if (body.isEmpty()) return@let null
                    try {
                        val result = gson().fromJson<ApiResponse<List<VipItem>>>(body, object :
                            TypeToken<ApiResponse<List<VipItem>>>() {}.type)
                        if (result?.error != null && result.error.isIgnored().not()) {
                            log(result.error.toString())
                        }
                        // An empty JSON array yields an empty list, while a missing data field or
                        // any failure yields null.
                        result?.data
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                },
            )
        }

        override fun onFailure(call: Call, e: IOException) {
            cont.resume(null)
        }
    }

    /**
     * Fetches the VIP items with a GET request; null means the list could not be obtained.
     */
    suspend fun getVipList(): List<VipItem>? {
        return suspendCancellableCoroutine { cont ->
            val request = Request.Builder().url("https://api.example/api/v1/vip/list").get().build()
            client().newCall(request).enqueue(VipListCallback(cont))
        }
    }

    /**
     * Any of the string fields may be null and is still put in the map; how null values appear in
     * the JSON depends on jsonBody.
     */
    suspend fun buy(
        id: String?, title: String?, detail: String?, url: String?, amount: Long
    ): Boolean {
        val map = mapOf(
            "id" to id,
            "title" to title,
            "detail" to detail,
            "url" to url,
            "amount" to amount
        )
        // Unlike the other endpoints, the result is a Boolean produced by BooleanCallback.
        return suspendCancellableCoroutine { cont ->
            val request = Request.Builder().url("https://api.example/api/v3/buy").post(jsonBody(map)).build()
            client().newCall(request).enqueue(
                BooleanCallback(cont)
            )
        }
    }

    /**
     * Same response handling as VipCallback, with data read as a list of BuyRecord.
     */
    class BuyListCallback(private val cont: CancellableContinuation<List<BuyRecord>?>) : Callback {
        override fun onResponse(call: Call, response: Response) {
            cont.resume(
                (if (response.isSuccessful) {
                    runCatching { response.body?.string() }.getOrNull() ?: ""
                } else {
                    response.close()
                    ""
                }).let { body ->
                    if (body.isEmpty()) return@let null
                    try {
                        val result = gson().fromJson<ApiResponse<List<BuyRecord>>>(body, object :
                            TypeToken<ApiResponse<List<BuyRecord>>>() {}.type)
                        if (result?.error != null && result.error.isIgnored().not()) {
                            log(result.error.toString())
                        }
                        // An empty array gives an empty list, but a missing data field and every
                        // failure give null.
                        result?.data
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                },
            )
        }

        override fun onFailure(call: Call, e: IOException) {
            cont.resume(null)
        }
    }

    /**
     * Fetches the purchase records; null signals failure or an absent list.
     */
    suspend fun getBuyList(
    ): List<BuyRecord>? {
        return suspendCancellableCoroutine { cont ->
            val request = Request.Builder().url("https://api.example/api/v3/buy/list").get().build()
            client().newCall(request).enqueue(BuyListCallback(cont))
        }
    }

    /**
     * Name and password go in the JSON POST body rather than in the URL.
     */
    suspend fun checkAudit(name: String, pwd: String): Boolean {
        val map = mapOf("name" to name, "pwd" to pwd)
        // Like buy, this resolves through BooleanCallback instead of a typed parser.
        return suspendCancellableCoroutine { cont ->
            val request = Request.Builder().url("https://api.example/api/v1/vip/audit").post(jsonBody(map)).build()
            client().newCall(request).enqueue(
                BooleanCallback(cont)
            )
        }
    }

    /**
     * Same response handling as VipCallback, with data read as a PayChannelConfig.
     */
    class PayChannelConfigCallback(private val cont: CancellableContinuation<PayChannelConfig?>) : Callback {
        override fun onResponse(call: Call, response: Response) {
            cont.resume(
                (if (response.isSuccessful) {
                    runCatching { response.body?.string() }.getOrNull() ?: ""
                } else {
                    response.close()
                    ""
                }).let { body ->
                    if (body.isEmpty()) return@let null
                    try {
                        val result = gson().fromJson<ApiResponse<PayChannelConfig>>(body, object :
                            TypeToken<ApiResponse<PayChannelConfig>>() {}.type)
                        if (result?.error != null && result.error.isIgnored().not()) {
                            log(result.error.toString())
                        }
                        result?.data
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                },
            )
        }

        override fun onFailure(call: Call, e: IOException) {
            cont.resume(null)
        }
    }

    /**
     * Fetches the pay channel configuration with a GET request; null covers every failure case.
     */
    suspend fun getPayChannelConfig(): PayChannelConfig? {
        return suspendCancellableCoroutine { cont ->
            val request = Request.Builder().url("https://api.example/api/v1/payment/channel/config").get()
                .build()
            client().newCall(request).enqueue(
                PayChannelConfigCallback(cont)
            )
        }
    }

    /**
     * Same response handling as VipCallback, also producing a PayOrder, but used for the signing
     * request.
     */
    class SignCallback(private val cont: CancellableContinuation<PayOrder?>) : Callback {
        override fun onResponse(call: Call, response: Response) {
            cont.resume(
                (if (response.isSuccessful) {
                    runCatching { response.body?.string() }.getOrNull() ?: ""
                } else {
                    response.close()
                    ""
                }).let { body ->
                    if (body.isEmpty()) return@let null
                    try {
                        val result = gson().fromJson<ApiResponse<PayOrder>>(body, object :
                            TypeToken<ApiResponse<PayOrder>>() {}.type)
                        if (result?.error != null && result.error.isIgnored().not()) {
                            log(result.error.toString())
                        }
                        result?.data
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                },
            )
        }

        override fun onFailure(call: Call, e: IOException) {
            cont.resume(null)
        }
    }

    /**
     * Requests payment signing data for an existing id and suspends until a PayOrder or null
     * arrives.
     */
    suspend fun getSignInfo(
        id: String, payChannel: Int, isTrial: Boolean, isSub: Boolean
    ): PayOrder? {
        val url = "https://api.example/api/v1/payment/sign"
        // For example id "abc", payChannel 2, isTrial false, isSub true gives
        // ".../payment/sign/abc?payChannel=2&trial=0&sign=1"; id is inserted as it is, so it must
        // already be a single path segment.
        val signUrl = "$url/$id?payChannel=$payChannel&trial=${
            1.takeIf { isTrial } ?: 0
        }&sign=${1.takeIf { isSub } ?: 0}"
        return suspendCancellableCoroutine { cont ->
            val request = Request.Builder().url(signUrl).get().build()
            client().newCall(request).enqueue(SignCallback(cont))
        }
    }


    /**
     * Blocking anonymous login; returns the access token, or an empty string on any failure.
     */
    @WorkerThread
    fun anonymousLogin(): String {
        // The body is an empty JSON object; the Anonymous header sent with it is what marks this
        // as an anonymous login.
        val payload: RequestBody = "{}".toRequestBody("application/json; charset=utf-8".toMediaType())
        val request =
            Request.Builder().url("https://api.example/api/v1/user/anonymousUserLogin").header("Anonymous", "true")
                .post(payload)
        // Every exception, including network errors and a result that is not a JSON object, ends
        // in the empty-string return below.
        return try {
            var token = ""
            // execute() blocks the calling thread until the response arrives, and use closes the
            // response even when parsing throws.
            client().newCall(request.build()).execute().use { resp ->
                val body: String = if (resp.isSuccessful) {
                    resp.body?.string() ?: ""
                } else {
                    ""
                }
                // For example {"result":{"accessToken":"t1"}} gives "t1"; an empty body makes
                // fromJson return null, so the token stays "".
                gson().fromJson(body, JsonObject::class.java)?.let { j ->
                    j.get("result")?.asJsonObject?.get("accessToken")?.asString
                }?.also {
                    // token stays "" unless a token string was found, so an unsuccessful status
                    // also ends as "".
                    token = it
                }
            }
            // This return is inside the try, so only a finished exchange reaches it.
            return token
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Same response handling as VipCallback, with data read as a UserInfo.
     */
    class UserInfoCallback(private val cont: CancellableContinuation<UserInfo?>) : Callback {
        override fun onResponse(call: Call, response: Response) {
            cont.resume(
                (if (response.isSuccessful) {
                    runCatching { response.body?.string() }.getOrNull() ?: ""
                } else {
                    response.close()
                    ""
                }).let { body ->
                    if (body.isEmpty()) return@let null
                    try {
                        val result = gson().fromJson<ApiResponse<UserInfo>>(body, object :
                            TypeToken<ApiResponse<UserInfo>>() {}.type)
                        if (result?.error != null && result.error.isIgnored().not()) {
                            log(result.error.toString())
                        }
                        result?.data
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                },
            )
        }

        override fun onFailure(call: Call, e: IOException) {
            cont.resume(null)
        }
    }

    /**
     * Fetches the current user's info; null means the request or parsing failed.
     */
    suspend fun getUserInfo(): UserInfo? {
        return suspendCancellableCoroutine { cont ->
            val request = Request.Builder().url("https://api.example/api/v1/user/info").get().build()
            client().newCall(request).enqueue(UserInfoCallback(cont))
        }
    }

    /**
     * Same response handling as VipCallback, producing the PayOrder for a recharge.
     */
    class RechargeCallback(private val cont: CancellableContinuation<PayOrder?>) : Callback {
        override fun onResponse(call: Call, response: Response) {
            cont.resume(
                (if (response.isSuccessful) {
                    runCatching { response.body?.string() }.getOrNull() ?: ""
                } else {
                    response.close()
                    ""
                }).let { body ->
                    if (body.isEmpty()) return@let null
                    try {
                        val result = gson().fromJson<ApiResponse<PayOrder>>(body, object :
                            TypeToken<ApiResponse<PayOrder>>() {}.type)
                        if (result?.error != null && result.error.isIgnored().not()) {
                            log(result.error.toString())
                        }
                        result?.data
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                },
            )
        }

        override fun onFailure(call: Call, e: IOException) {
            cont.resume(null)
        }
    }

    /**
     * Places a recharge order for one recharge option and pay channel and suspends until its
     * PayOrder or null arrives.
     */
    suspend fun recharge(
        configId: Int, payChannel: Int
    ): PayOrder? {
        // payType is always 1 here, as in subscribeVip.
        val map = mapOf("configId" to configId, "payChannel" to payChannel, "payType" to 1)
        return suspendCancellableCoroutine { cont ->
            val request = Request.Builder().url("https://api.example/api/v1/recharge").post(jsonBody(map))
                .build()
            client().newCall(request).enqueue(
                RechargeCallback(cont)
            )
        }
    }

    /**
     * Same response handling as VipCallback, with data read as a list of RechargeItem.
     */
    class RechargeListCallback(private val cont: CancellableContinuation<List<RechargeItem>?>) : Callback {
        override fun onResponse(call: Call, response: Response) {
            cont.resume(
                (if (response.isSuccessful) {
                    runCatching { response.body?.string() }.getOrNull() ?: ""
                } else {
                    response.close()
                    ""
                }).let { body ->
                    if (body.isEmpty()) return@let null
                    try {
                        val result = gson().fromJson<ApiResponse<List<RechargeItem>>>(body, object :
                            TypeToken<ApiResponse<List<RechargeItem>>>() {}.type)
                        if (result?.error != null && result.error.isIgnored().not()) {
                            log(result.error.toString())
                        }
                        // An empty array gives an empty list, while a missing data field or any
                        // failure gives null.
                        result?.data
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                },
            )
        }

        override fun onFailure(call: Call, e: IOException) {
            cont.resume(null)
        }
    }

    /**
     * Fetches the recharge options; callers must treat null as failure, not as an empty list.
     */
    suspend fun getRechargeList(): List<RechargeItem>? {
        return suspendCancellableCoroutine { cont ->
            val request = Request.Builder().url("https://api.example/api/v1/recharge/list").get().build()
            client().newCall(request).enqueue(RechargeListCallback(cont))
        }
    }
}
