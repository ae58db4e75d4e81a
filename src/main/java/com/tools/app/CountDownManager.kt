/*
 * Runs countdown coroutines inside each LifecycleOwner's lifecycleScope, so they stop when the
 * owner is destroyed. Each start first cancels the owner's current job, which keeps at most one
 * job per owner in jobs. Circle countdowns send ticks to the shared listeners, and startCommon
 * sends them to one callback.
 */
package com.tools.app

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

object CountDownManager {

    /**
     * Entries are removed by each job's completion handler, which also runs on cancellation.
     */
    private val jobs = mutableMapOf<LifecycleOwner, Job?>()

    /**
     * Shared by all circle countdowns, so two owners running at once tick every listener twice a
     * second.
     */
    var listeners: MutableSet<CountDownListener> = mutableSetOf()
        private set

    fun startCircleCountDown(lifecycleOwner: LifecycleOwner) {
        cancelCountDown(lifecycleOwner)
        jobs[lifecycleOwner] = lifecycleOwner.lifecycleScope.launch {
            val interval = 1000L
            // A MAX_VALUE total with 1000 ms steps never ends in practice; the ticks are
            // MAX_VALUE, MAX_VALUE-1000, and so on.
            val total = Long.MAX_VALUE
            flow {
                (total downTo 0 step interval).forEach {
                    emit(it)
                    delay(interval)
                }
            }.collect { time ->
                listeners.forEach { it.onTick(time) }
            }
        }.apply {
            invokeOnCompletion {
                // A later start may already have put its own job under this owner.
                if (jobs[lifecycleOwner] === this) jobs.remove(lifecycleOwner)
            }
        }
    }

    /**
     * Example: total 3000 with interval 1000 ticks 3000, 2000, 1000 and 0; an interval of zero or
     * less makes step throw.
     */
    fun startCommon(lifecycleOwner: LifecycleOwner, total: Long, interval: Long, onTick: (Long) -> Unit) {
        cancelCountDown(lifecycleOwner)
        jobs[lifecycleOwner] = lifecycleOwner.lifecycleScope.launch {
            flow {
                (total downTo 0 step interval).forEach {
                    emit(it)
                    delay(interval)
                }
            }.collect { time ->
                onTick(time)
            }
        }.apply {
            invokeOnCompletion {
                // A later start may already have put its own job under this owner.
                if (jobs[lifecycleOwner] === this) jobs.remove(lifecycleOwner)
            }
        }
    }

    fun cancelCountDown(lifecycleOwner: LifecycleOwner) {
        // Cancels only; the map entry is removed by the completion handler.
        jobs[lifecycleOwner]?.cancel()
    }

    fun interface CountDownListener {
        fun onTick(interval: Long)
    }
}
