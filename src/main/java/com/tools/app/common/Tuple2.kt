/*
 * Immutable pair holder whose toString prints as StateTuple2.
 */
package com.tools.app.common

data class Tuple2<out A, out B>(val a: A, val b: B) {
    override fun toString(): String = "StateTuple2(a=$a, b=$b)"
}
