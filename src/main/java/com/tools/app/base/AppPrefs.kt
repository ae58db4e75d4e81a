package com.tools.app.base

import com.tencent.mmkv.MMKV

/**
 * The app's own settings and counters, kept in MMKV (MMKV.initialize runs in App.onCreate).
 */
object AppPrefs {

    private const val KEY_PRIVACY = "privacy_agreed"
    private const val KEY_SWITCH = "switch_on"
    private const val KEY_HUME_CHANNEL = "hume_channel_read"
    private const val KEY_WITHDRAWN_TOTAL = "withdrawn_total"

    private val kv: MMKV
        get() = MMKV.defaultMMKV()

    /** Whether the user agreed to the privacy dialog; the SDKs start only after that. */
    fun isPrivacyAgreed(): Boolean = kv.decodeBool(KEY_PRIVACY, false)

    fun setPrivacyAgreed(agreed: Boolean) {
        kv.encode(KEY_PRIVACY, agreed)
    }

    /** Drops MMKV's in-memory copy only; every stored value stays. */
    fun clearCache() {
        kv.clearMemoryCache()
    }

    /** Removes every value, the privacy agreement too. */
    fun clear() {
        kv.clearAll()
    }

    /** 0 when nothing is stored under key. */
    fun getInt(key: String): Int = kv.decodeInt(key, 0)

    fun putInt(key: String, value: Int) {
        kv.encode(key, value)
    }

    /** Whether the permission prompt for name was answered before. */
    fun isGranted(name: String): Boolean = kv.decodeBool("granted_$name", false)

    fun setGranted(name: String) {
        kv.encode("granted_$name", true)
    }

    fun isSwitchOn(): Boolean = kv.decodeBool(KEY_SWITCH, false)

    fun setSwitchOn(on: Boolean) {
        kv.encode(KEY_SWITCH, on)
    }

    fun isHumeChannelRead(): Boolean = kv.decodeBool(KEY_HUME_CHANNEL, false)

    fun markHumeChannelRead(read: Boolean) {
        kv.encode(KEY_HUME_CHANNEL, read)
    }

    /** Total withdrawn so far, in cents. */
    fun getWithdrawnTotal(): Long = kv.decodeLong(KEY_WITHDRAWN_TOTAL, 0L)

    fun setWithdrawnTotal(total: Long) {
        kv.encode(KEY_WITHDRAWN_TOTAL, total)
    }
}
