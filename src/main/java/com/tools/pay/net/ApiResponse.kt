package com.tools.pay.net

import com.google.gson.annotations.SerializedName

/**
 * The pay server's envelope: {"result": data, "error": {"code", "message"}}. The anonymous login
 * reads the same "result" key by hand.
 */
class ApiResponse<T>(@SerializedName("result") val data: T?, val error: ApiError?)

class ApiError(val code: Int, val message: String?) {
    /** Code 0 is no error, so there is nothing to log. */
    fun isIgnored() = code == 0

    override fun toString() = "error $code: $message"
}
