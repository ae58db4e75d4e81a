package com.tools.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/** A lifecycle owner whose state a test sets. */
class TestOwner(state: Lifecycle.State) : LifecycleOwner {
    val registry = LifecycleRegistry(this).apply { currentState = state }
    override fun getLifecycle(): Lifecycle = registry
}
