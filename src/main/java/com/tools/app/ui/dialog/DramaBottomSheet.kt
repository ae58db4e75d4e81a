/*
 * Declares a bottom sheet class that holds a host activity, a drama record and a position, and
 * defines no behaviour.
 */
package com.tools.app.ui.dialog

import android.app.Activity
import com.google.android.material.bottomsheet.a_2
import com.tools.app.db.Drama

class DramaBottomSheet protected constructor() : a_2(null) {
    private lateinit var hostActivity: Activity
    private lateinit var drama: Drama
    private var position: Int = 0
}
