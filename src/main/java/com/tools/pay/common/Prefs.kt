package com.tools.pay.common

import kotlin.properties.ReadWriteProperty

/** A String kept in the pay preferences under key; "" when unset. */
internal fun stringPref(key: String): ReadWriteProperty<Any, String> =
    PrefDelegate(key, { Storage.sp.getString(it, "") ?: "" }, { k, v -> Storage.sp.edit().putString(k, v).apply() })

/** A Boolean kept in the pay preferences under key; false when unset. */
internal fun booleanPref(key: String): ReadWriteProperty<Any, Boolean> =
    PrefDelegate(key, { Storage.sp.getBoolean(it, false) }, { k, v -> Storage.sp.edit().putBoolean(k, v).apply() })
