package com.tools.app.utils

import android.content.Context

object AssetReader {

    /** The text of the asset file name, or null when it cannot be read. */
    fun readText(context: Context, name: String): String? = runCatching {
        context.assets.open(name).bufferedReader().use { it.readText() }
    }.getOrNull()
}
