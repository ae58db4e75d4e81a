package com.tools.app.mvi

import com.google.gson.annotations.SerializedName as c_2

/**
 * The defaults let it be built with no arguments: id 0 and an empty image.
 */
data class BannerData (
    @c_2("id") val id: Long = 0,
    @c_2("image") val image: String? = "",
)
