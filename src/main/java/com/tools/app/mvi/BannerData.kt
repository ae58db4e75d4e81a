/*
 * Holds one banner's id and image, read from JSON through Gson names.
 */
package com.tools.app.mvi

import com.google.gson.annotations.SerializedName

data class BannerData (
    @SerializedName("id") val id: Long = 0,
    @SerializedName("image") val image: String? = "",
)
