package com.tools.app.base

import com.tencent.mmkv.MMKV

/**
 * Player settings the user picks, kept in MMKV.
 */
object AppSettings {

    /** Unlock the next locked episode with coins without asking (the unlock dialog's check box). */
    var autoUnlock: Boolean
        get() = MMKV.defaultMMKV().decodeBool("auto_unlock", false)
        set(value) {
            MMKV.defaultMMKV().encode("auto_unlock", value)
        }
}
