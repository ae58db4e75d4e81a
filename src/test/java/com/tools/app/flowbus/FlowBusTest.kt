package com.tools.app.flowbus

import android.os.Looper
import androidx.lifecycle.Lifecycle
import com.tools.app.TestOwner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FlowBusTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun immediateObserverAlsoGetsTheValuePostedBeforeIt() {
        val key = Any()
        val owner = TestOwner(Lifecycle.State.RESUMED)
        FlowBus.post(key, "early")
        val immediate = mutableListOf<Any?>()
        val plain = mutableListOf<Any?>()
        FlowBus.observe(owner, key, immediate = true) { immediate += it }
        FlowBus.observe(owner, key) { plain += it }
        idle()
        FlowBus.post(key, "late")
        idle()

        assertEquals(listOf("early", "late"), immediate)
        assertEquals(listOf("late"), plain)
    }

    @Test
    fun nothingIsDeliveredWhileTheOwnerIsStopped() {
        val key = Any()
        val owner = TestOwner(Lifecycle.State.RESUMED)
        val got = mutableListOf<Any?>()
        FlowBus.observe(owner, key) { got += it }
        idle()

        owner.registry.currentState = Lifecycle.State.CREATED
        FlowBus.post(key, 1L)
        idle()
        assertEquals(emptyList<Any?>(), got)

        owner.registry.currentState = Lifecycle.State.STARTED
        idle()
        assertEquals(listOf<Any?>(1L), got)

        owner.registry.currentState = Lifecycle.State.DESTROYED
        FlowBus.post(key, 2L)
        idle()
        assertEquals(listOf<Any?>(1L), got)
    }
}
