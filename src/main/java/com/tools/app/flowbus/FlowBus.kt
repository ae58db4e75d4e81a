package com.tools.app.flowbus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter

/**
 * The app's one event bus. Each key has its own flow that replays the last event, so an
 * `immediate` observer also gets the value posted before it subscribed; other observers get only
 * what is posted after they subscribe. Observers follow their owner's lifecycle: nothing is
 * delivered while the owner is below STARTED (what arrives meanwhile follows, in order, once it
 * is started again; before its first start only the last value is kept), and the subscription
 * ends when the owner is destroyed.
 */
object FlowBus {

    private class Event(val seq: Long, val value: Any?)

    private val flows = mutableMapOf<Any, MutableSharedFlow<Event>>()
    private var seq = 0L

    private fun flowOf(key: Any) = flows.getOrPut(key) {
        MutableSharedFlow(replay = 1, extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    }

    /** Posts value under key; any thread. */
    @Synchronized
    fun post(key: Any, value: Any? = null) {
        flowOf(key).tryEmit(Event(++seq, value))
    }

    /** Calls block on the main thread with each value posted under key (see the class comment). */
    fun observe(owner: LifecycleOwner, key: Any, immediate: Boolean = false, block: (Any?) -> Unit) {
        val flow: MutableSharedFlow<Event>
        val since: Long
        synchronized(this) {
            flow = flowOf(key)
            since = if (immediate) 0L else seq
        }
        owner.lifecycleScope.launchWhenStarted {
            flow.filter { it.seq > since }.collect { block(it.value) }
        }
    }
}
