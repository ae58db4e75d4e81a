package com.tools.app.common

import com.milavia.report.sdk.FunReportSdk

/**
 * Named user events (withdrawal steps and amounts), sent to the report SDK.
 */
object EventTracker {

    fun track(event: String) {
        FunReportSdk.getInstance().f(event)
    }
}
