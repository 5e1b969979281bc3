/*
 * Looks up companion values by key. from returns null for a null or unknown key, while
 * fromOrDefault substitutes default(), which is the map's first value and throws when the map is
 * empty.
 */
package com.brilaria.core.util

open class EnumCompanion<K, V>(private val valueMap: Map<K, V>) {

    open fun default(): V {
        return valueMap.values.first()
    }

    fun from(key: K?): V? {
        if (key == null) {
            return null
        }
        return valueMap[key]
    }

    fun fromOrDefault(key: K?): V {
        if (key == null) {
            return default()
        }
        return valueMap[key] ?: default()
    }
}
