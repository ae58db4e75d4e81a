package com.tools.pay.net

import com.google.gson.reflect.TypeToken
import com.tools.pay.common.Storage
import com.tools.pay.net.gson.gson
import com.tools.pay.utils.log
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume

private val plainClient: OkHttpClient by lazy { OkHttpClient() }

private val httpClient: OkHttpClient by lazy {
    plainClient.newBuilder().addInterceptor { chain ->
        // The setting app.server (a base URL), when set, takes the place of the pay server's host.
        val url = chain.request().url.toString()
        val request = chain.request().newBuilder()
            .url(System.getProperty("app.server")?.let { url.replace("https://api.example", it) } ?: url).build()
        if (request.header("Anonymous") != null) {
            chain.proceed(request)
        } else {
            // Every other request is made as the pay user: the token of the anonymous login.
            val used = token(null)
            val response = chain.proceed(request.newBuilder().header("Authorization", used).build())
            if (response.code != 401) {
                response
            } else {
                // The server no longer knows the token: sign in again once and repeat the request.
                response.close()
                chain.proceed(request.newBuilder().header("Authorization", token(used)).build())
            }
        }
    }.build()
}

/**
 * The stored token, or a new one from the anonymous login when there is none or it is the stale
 * one given.
 */
@Synchronized
private fun token(stale: String?): String {
    if (Storage.accessToken.isEmpty() || Storage.accessToken == stale) {
        Storage.accessToken = PayApi.anonymousLogin()
    }
    return Storage.accessToken
}

fun client(): OkHttpClient = httpClient

/** A client without the pay user's token, for requests to other servers. */
fun okHttpClient(): OkHttpClient = plainClient

fun jsonBody(map: Map<String, Any?>): RequestBody =
    gson().toJson(map).toRequestBody("application/json; charset=utf-8".toMediaType())

/**
 * Resumes with the server's boolean result; false on an error status, an unreadable body or a
 * network failure.
 */
class BooleanCallback(private val cont: CancellableContinuation<Boolean>) : Callback {
    override fun onResponse(call: Call, response: Response) {
        val body = if (response.isSuccessful) runCatching { response.body?.string() }.getOrNull() ?: "" else response.use { "" }
        val result = runCatching {
            gson().fromJson<ApiResponse<Boolean>>(body, object : TypeToken<ApiResponse<Boolean>>() {}.type)
        }.getOrNull()
        if (result?.error != null && result.error.isIgnored().not()) {
            log(result.error.toString())
        }
        cont.resume(result?.data == true)
    }

    override fun onFailure(call: Call, e: IOException) {
        cont.resume(false)
    }
}
