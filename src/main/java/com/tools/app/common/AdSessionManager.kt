package com.tools.app.common

import com.tools.app.utils.AppLogger

/**
 * Counts the reward popups and the ad popups shown in this run of the app.
 */
class AdSessionManager private constructor() {

    private var popups = 0
    private var rewards = 0

    /** A dialog carrying an ad was shown. */
    fun onPopupShown() {
        AppLogger.log("popup shown: ${++popups}")
    }

    /** A reward dialog (or its reward animation) was shown. */
    fun onRewardShown() {
        AppLogger.log("reward shown: ${++rewards}")
    }

    companion object {
        private val instance = AdSessionManager()

        @JvmStatic
        fun getInstance(): AdSessionManager = instance
    }
}
