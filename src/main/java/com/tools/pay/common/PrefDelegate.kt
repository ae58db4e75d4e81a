/*
 * Property delegate that routes reads and writes to the given decode and encode functions, keyed
 * by the explicit key or, when that is null, by the property's name.
 */
package com.tools.pay.common

import kotlin.reflect.KProperty
import kotlin.properties.ReadWriteProperty

internal class PrefDelegate<V>(
    private val key: String?,
    private val decode: (String) -> V,
    private val encode: (String, V) -> Unit
) : ReadWriteProperty<Any, V> {

    override fun getValue(thisRef: Any, property: KProperty<*>): V {
        return decode(key ?: property.name)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: V) {
        encode(key ?: property.name, value)
    }
}
