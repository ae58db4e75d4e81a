package com.tools.app

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CountDownManagerTest {

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun ticksEverySecondUntilCancelledOrTheOwnerIsDestroyed() {
        val owner = TestOwner(Lifecycle.State.RESUMED)
        val ticks = mutableListOf<Long>()
        val listener = CountDownManager.CountDownListener { ticks += it }
        CountDownManager.listeners.add(listener)
        try {
            CountDownManager.startCircleCountDown(owner)
            idleFor(2500)
            assertEquals(listOf(Long.MAX_VALUE, Long.MAX_VALUE - 1000, Long.MAX_VALUE - 2000), ticks)

            // A second start replaces the running countdown; cancelling stops the new one.
            CountDownManager.startCircleCountDown(owner)
            idleFor(1500)
            CountDownManager.cancelCountDown(owner)
            val afterCancel = ticks.size
            idleFor(3000)
            assertEquals(afterCancel, ticks.size)

            CountDownManager.startCircleCountDown(owner)
            idleFor(500)
            owner.registry.currentState = Lifecycle.State.DESTROYED
            val afterDestroy = ticks.size
            idleFor(3000)
            assertEquals(afterDestroy, ticks.size)
        } finally {
            CountDownManager.listeners.remove(listener)
        }
    }

    @Test
    fun aRestartFromACoroutineCanStillBeCancelled() {
        val common = TestOwner(Lifecycle.State.RESUMED)
        val circle = TestOwner(Lifecycle.State.RESUMED)
        val ticks = mutableListOf<Long>()
        val listener = CountDownManager.CountDownListener { ticks += it }
        CountDownManager.listeners.add(listener)
        try {
            // as from an event collector: the replaced job completes after the new one is stored
            common.lifecycleScope.launch {
                repeat(2) { CountDownManager.startCommon(common, 10_000, 1000) { ticks += it } }
                repeat(2) { CountDownManager.startCircleCountDown(circle) }
            }
            idleFor(1500)
            CountDownManager.cancelCountDown(common)
            CountDownManager.cancelCountDown(circle)
            val afterCancel = ticks.size
            idleFor(3000)
            assertEquals(afterCancel, ticks.size)
        } finally {
            CountDownManager.listeners.remove(listener)
        }
    }
}
