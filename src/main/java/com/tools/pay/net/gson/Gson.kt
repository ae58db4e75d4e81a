package com.tools.pay.net.gson

import com.google.gson.Gson

/**
 * The pay module's one Gson; PayApi calls it as gson(), Storage reads it as gson.
 */
val gson: Gson = Gson()

fun gson(): Gson = gson
