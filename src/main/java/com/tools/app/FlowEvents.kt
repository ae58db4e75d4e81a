package com.tools.app

/** Posted (no value) once the ad SDK has started; the splash loads its ad on it. */
object AdSdkReadyEvent

/** Posted with true once the drama SDK has started; the main screen then loads its data. */
object DramaSdkReadyEvent

/** Posted with the coins (Long) just earned; the balance view shows them. */
object CountDownEvent

/** Posted with false when the reward dialog of the countdown circle opens and true when it closes. */
object BalanceEvent
